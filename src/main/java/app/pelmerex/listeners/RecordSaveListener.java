/*
 * Positive-button handler of the dialog shown when a new title matches an existing record. It
 * reads the item, title and number captured when the dialog was built, removes the old table and
 * record, recreates both, and refreshes the options list. The Ref holders are read at click time,
 * so it uses whatever they hold then.
 */
package app.pelmerex.listeners;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import app.data.RecordLoader;
import app.data.SelectItem;

import app.db.DbHelper;

import kotlin.jvm.internal.Ref;

import views.OptionBinding;

import midera.app.pelmerex.fragment.OptionFragment;

// Replaces the existing record that has the same title.
public final class RecordSaveListener implements DialogInterface.OnClickListener {
   public final SelectItem item;
   public final Ref.IntRef number;
   public final OptionFragment fragment;
   public final Ref.ObjectRef<String> title;

   public RecordSaveListener(SelectItem selectItem, Ref.ObjectRef<String> titleRef, Ref.IntRef numberRef, OptionFragment optionFragment) {
      this.item = selectItem;
      this.title = titleRef;
      this.number = numberRef;
      this.fragment = optionFragment;
   }

   @Override // android.content.DialogInterface.OnClickListener
   public final void onClick(DialogInterface dialogInterface, int which) {
      SelectItem selectItem = this.item;
      k1.e.f("$item", selectItem);
      Ref.ObjectRef<String> titleRef = this.title;
      k1.e.f("$title", titleRef);
      Ref.IntRef numberRef = this.number;
      k1.e.f("$number", numberRef);
      OptionFragment fragment = this.fragment;
      k1.e.f("this$0", fragment);
      // The old table is dropped first, using the tableName that OptionClickListener copied from
      // the existing row, then the record is deleted and re-added and createTable builds a table
      // for selectItem.tableName with the new number.
      DbHelper.dropTable(selectItem.tableName);
      DbHelper.deleteRecord(titleRef.element);
      DbHelper.addRecord(titleRef.element, numberRef.element, selectItem);
      DbHelper.createTable(selectItem.tableName, numberRef.element);
      // As on the add path in OptionClickListener, today's records are reloaded before the adapter
      // is told that its data changed; a missing adapter only skips the notification.
      RecordLoader.refreshRecords(RecordLoader.todayDate);
      OptionBinding optionBinding = fragment.binding;
      k1.e.c(optionBinding);
      RecyclerView.Adapter adapter = optionBinding.recyclerView.getAdapter();
      if (adapter != null) {
         adapter.notifyDataSetChanged();
      }
   }
}
