/*
 * Builds one radio button per entry of langCode, labelled from a string array in the same order,
 * and checks the one that matches the saved language. A tap only records selectedIndex, and
 * originalIndex keeps the starting choice. The confirm button's listener gets this dialog.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import app.data.PrefsHelper

// 语言选择对话框：确认按钮由 ActionClickListener(0) 处理
class LanguageDialog : DialogFragment() {
    // The languages the app's strings exist in; "sys" follows the system.
    val langCode = arrayOf("sys", "en")
    var originalIndex = 0
    var selectedIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.language_dialog, container, false)
        // A saved code that is not in langCode makes indexOf return -1, and coerceAtLeast turns
        // that into 0, so the "sys" entry is checked.
        originalIndex = langCode.indexOf(PrefsHelper.defaultOptions.language).coerceAtLeast(0)
        selectedIndex = originalIndex
        val names = resources.getStringArray(R.array.language_names)
        val group = view.findViewById<RadioGroup>(R.id.languageGroup)!!
        for (index in langCode.indices) {
            group.addView(RadioButton(view.context).apply {
                text = names[index]
                isChecked = index == selectedIndex
                setOnClickListener { selectedIndex = index }
            })
        }
        view.findViewById<Button>(R.id.languageButton)!!.setOnClickListener(ActionClickListener(0, this))
        return view
    }
}
