package app.pelmerex.listeners;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import app.data.RecordLoader;
import app.data.SelectItem;

import app.db.DbHelper;

import k1.i;
import k1.k_2;

import views.OptionBinding;

import midera.app.pelmerex.fragment.OptionFragment;

// Replaces the existing record that has the same title.
public final class RecordSaveListener implements DialogInterface.OnClickListener {
   public final SelectItem item;
   public final i number;
   public final OptionFragment fragment;
   public final k_2 title;

   public RecordSaveListener(SelectItem selectItem, k_2 titleRef, i numberRef, OptionFragment optionFragment) {
      this.item = selectItem;
      this.title = titleRef;
      this.number = numberRef;
      this.fragment = optionFragment;
   }

   @Override // android.content.DialogInterface.OnClickListener
   public final void onClick(DialogInterface dialogInterface, int which) {
      // The title and number are read from the refs at click time.
      SelectItem selectItem = this.item;
      k1.e.f("$item", selectItem);
      k_2 titleRef = this.title;
      k1.e.f("$title", titleRef);
      i numberRef = this.number;
      k1.e.f("$number", numberRef);
      OptionFragment fragment = this.fragment;
      k1.e.f("this$0", fragment);
      // Order matters. The old table is dropped under the name read from the existing record, then
      // the same name is recreated with the newly chosen number, so its previous rows are lost.
      DbHelper.dropTable(selectItem.tableName);
      DbHelper.deleteRecord((String) titleRef.b);
      DbHelper.addRecord((String) titleRef.b, numberRef.a, selectItem);
      DbHelper.createTable(selectItem.tableName, numberRef.a);
      RecordLoader.refreshRecords(RecordLoader.todayDate);
      OptionBinding optionBinding = fragment.binding;
      k1.e.c(optionBinding);
      RecyclerView.Adapter adapter = optionBinding.recyclerView.getAdapter();
      if (adapter != null) {
         adapter.notifyDataSetChanged();
      }
   }
}
