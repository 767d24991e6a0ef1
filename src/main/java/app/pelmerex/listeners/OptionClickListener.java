/*
 * Handles clicks on the options page, with actionId selecting one of four behaviours. 0 opens
 * LanguageDialog, and 1 stamps the auto-update time, marks the fragment's settings as changed and
 * opens AppConfig. 2 checks the typed title against the recordtodaydidmain table and either adds a
 * new record with its own table or, for an existing title, asks first and hands the same Ref
 * holders to RecordSaveListener. Any other value deletes every checked row in
 * CheckboxAdapter.checkedStates. Each data change ends by reloading records for
 * RecordLoader.todayDate and notifying the fragment's list adapter.
 */
package app.pelmerex.listeners;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.data.PrefsHelper;
import app.data.RecordLoader;
import app.data.SelectItem;

import app.db.DbHelper;

import app.dialog.AppConfig;
import app.dialog.CheckboxAdapter;
import app.dialog.LanguageDialog;

import java.util.Map;

import kotlin.jvm.internal.Ref;

import views.OptionBinding;

import midera.app.pelmerex.fragment.OptionFragment;

public final class OptionClickListener implements View.OnClickListener {
   // selects which button of the option page this listener handles
   public final int actionId;
   public final OptionFragment fragment;

   public OptionClickListener(OptionFragment optionFragment, int actionId) {
      this.actionId = actionId;
      this.fragment = optionFragment;
   }

   @Override // android.view.View.OnClickListener
   public final void onClick(View view) {
      // Only the delete branch counts with this, to skip the refresh when no row was checked.
      int deletedCount = 0;
      switch(this.actionId) {
         case 0:
            Fragment fragment = this.fragment;
            k1.e.f("this$0", fragment);
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
               new LanguageDialog().show(activity.getSupportFragmentManager(), null);
               return;
            }
            return;
         case 1:
            OptionFragment fragment2 = this.fragment;
            k1.e.f("this$0", fragment2);
            // AppConfig.isShowing is set before the dialog is shown, so a quick second tap is
            // ignored; this listener never resets it.
            if (!AppConfig.isShowing) {
               AppConfig.isShowing = true;
               PrefsHelper.defaultOptions.updateAutoLastTime = System.currentTimeMillis();
               fragment2.settingsChanged = true;
               FragmentActivity activity2 = fragment2.getActivity();
               if (activity2 != null) {
                  new AppConfig().show(activity2.getSupportFragmentManager(), null);
                  return;
               }
               return;
            }
            return;
         case 2:
            OptionFragment fragment3 = this.fragment;
            k1.e.f("this$0", fragment3);
            // Title and number live in Ref holders because the same objects go to
            // RecordSaveListener, which reads them only when the user confirms.
            Ref.ObjectRef<String> stringRef = new Ref.ObjectRef<>();
            OptionBinding optionBinding = fragment3.binding;
            k1.e.c(optionBinding);
            String titleText = optionBinding.editText.getText().toString();
            stringRef.element = titleText;
            int length = titleText.length();
            // Titles must be 1 to 255 characters long; an empty or longer title makes the click do
            // nothing.
            if (1 <= length && length < 256) {
               Ref.IntRef numberRef = new Ref.IntRef();
               // With no spinner selection (position -1) the number stays 3; otherwise position p
               // gives p + 1, so the first entry gives 1.
               numberRef.element = 3;
               OptionBinding optionBinding2 = fragment3.binding;
               k1.e.c(optionBinding2);
               if (-1 != optionBinding2.spinner.getSelectedItemPosition()) {
                  OptionBinding optionBinding3 = fragment3.binding;
                  k1.e.c(optionBinding3);
                  numberRef.element = optionBinding3.spinner.getSelectedItemPosition() + 1;
               }
               SelectItem selectItem = new SelectItem("t_1", false);
               String title = stringRef.element;
               k1.e.f("title", title);
               String query = "SELECT * FROM [recordtodaydidmain] WHERE [title]=?;";
               int matchCount = 0;
               try {
                  SQLiteDatabase db = DbHelper.mydb;
                  // Any failure in this block, whether a missing database or a query error, is
                  // swallowed and leaves matchCount at 0, which sends the flow to the add path
                  // below.
                  if (db == null) {
                     k1.e.j("mydb");
                     throw null;
                  }
                  Cursor rawQuery = db.rawQuery(query, new String[]{title});
                  k1.e.e("rawQuery(...)", rawQuery);
                  matchCount = rawQuery.getCount();
                  // For an existing title, selectItem.tableName takes column 2 of the first
                  // matching row, so a confirmed replace drops that row's table.
                  if (rawQuery.getCount() > 0) {
                     rawQuery.moveToNext();
                     String string = rawQuery.getString(2);
                     k1.e.e("getString(...)", string);
                     selectItem.tableName = string;
                  }
                  rawQuery.close();
               } catch (Exception e) {
               }
               // An existing title is not overwritten here: the dialog cannot be cancelled, its
               // negative button only closes it, and its positive button runs RecordSaveListener
               // to replace the record.
               if (matchCount > 0) {
                  Context context = fragment3.getContext();
                  if (context != null) {
                     AlertDialog.Builder builder = new AlertDialog.Builder(context);
                     builder.setCancelable(false);
                     builder.setTitle(2131886239);
                     builder.setMessage(2131886240);
                     builder.setNegativeButton(2131886261, new DismissClickListener());
                     builder.setPositiveButton(2131886262,
                           new RecordSaveListener(selectItem, stringRef, numberRef, fragment3));
                     builder.create().show();
                     return;
                  }
                  return;
               }
               // A new title gets its record row first, then a table created from
               // selectItem.tableName and the chosen number, then today's records are reloaded and
               // the list redrawn.
               DbHelper.addRecord(stringRef.element, numberRef.element, selectItem);
               DbHelper.createTable(selectItem.tableName, numberRef.element);
               RecordLoader.refreshRecords(RecordLoader.todayDate);
               OptionBinding optionBinding4 = fragment3.binding;
               k1.e.c(optionBinding4);
               RecyclerView.Adapter adapter = optionBinding4.recyclerView.getAdapter();
               if (adapter != null) {
                  adapter.notifyDataSetChanged();
                  return;
               }
               return;
            }
            return;
         default:
            OptionFragment fragment4 = this.fragment;
            k1.e.f("this$0", fragment4);
            CheckboxAdapter checkboxAdapter = fragment4.adapter;
            // The adapter field has to be set before this button is used; a null adapter ends in a
            // throw.
            if (checkboxAdapter == null) {
               k1.e.j("myadapter");
               throw null;
            }
            // Each checked entry has its table dropped and its record deleted by the entry's key;
            // unchecked entries are left as they are.
            for (Map.Entry entry : checkboxAdapter.checkedStates.entrySet()) {
               String key = (String) entry.getKey();
               SelectItem selectItem2 = (SelectItem) entry.getValue();
               if (selectItem2.isSelected) {
                  DbHelper.dropTable(selectItem2.tableName);
                  DbHelper.deleteRecord(key);
                  deletedCount++;
               }
            }
            // With nothing deleted the list is left alone; otherwise today's records are reloaded,
            // the list is redrawn and checkedStates is emptied so no selection carries into the
            // next delete.
            if (deletedCount > 0) {
               RecordLoader.refreshRecords(RecordLoader.todayDate);
               OptionBinding optionBinding5 = fragment4.binding;
               k1.e.c(optionBinding5);
               RecyclerView.Adapter adapter2 = optionBinding5.recyclerView.getAdapter();
               if (adapter2 != null) {
                  adapter2.notifyDataSetChanged();
               }
               CheckboxAdapter checkboxAdapter2 = fragment4.adapter;
               if (checkboxAdapter2 != null) {
                  checkboxAdapter2.checkedStates.clear();
                  return;
               } else {
                  k1.e.j("myadapter");
                  throw null;
               }
            } else {
               return;
            }
      }
   }
}
