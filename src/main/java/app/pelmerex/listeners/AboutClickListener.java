/*
 * Handles clicks on the about page, with actionId choosing the response. 0 opens a
 * BottomSheetFragment, 1 and 2 each open a donation URL through an ACTION_VIEW intent, and any
 * other value opens a PageListDialog. The dialog is guarded by the static PageListDialog.loading
 * flag.
 */
package app.pelmerex.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dialog.BottomSheetFragment;
import app.dialog.PageListDialog;

import midera.app.pelmerex.fragment.AboutFragment;

public final class AboutClickListener implements View.OnClickListener {
   // selects which button of the about page this listener handles
   public final int actionId;
   public final AboutFragment fragment;

   public AboutClickListener(AboutFragment aboutFragment, int actionId) {
      this.actionId = actionId;
      this.fragment = aboutFragment;
   }

   @Override // android.view.View.OnClickListener
   public final void onClick(View view) {
      switch(this.actionId) {
         case 0:
            Fragment fragment = this.fragment;
            k1.e.f("this$0", fragment);
            FragmentActivity activity = fragment.getActivity();
            // getActivity returns null when the fragment is not attached; the click is then
            // ignored instead of showing the sheet.
            if (activity != null) {
               new BottomSheetFragment().show(activity.getSupportFragmentManager(), null);
               return;
            }
            return;
         case 1:
            Fragment fragment2 = this.fragment;
            k1.e.f("this$0", fragment2);
            // startActivity throws when no installed app handles the VIEW intent; the exception is
            // swallowed, so the click just does nothing.
            try {
               fragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://donate.example/alipay")));
            } catch (Exception e) {
            }
            return;
         case 2:
            Fragment fragment3 = this.fragment;
            k1.e.f("this$0", fragment3);
            try {
               fragment3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://donate.example/paypal/10")));
            } catch (Exception e2) {
            }
            return;
         default:
            Fragment fragment4 = this.fragment;
            k1.e.f("this$0", fragment4);
            // The flag is set before showing and this listener never clears it, so repeated taps
            // open no further dialog while it stays true; it is set even when no activity is
            // available.
            if (!PageListDialog.loading) {
               PageListDialog.loading = true;
               FragmentActivity activity2 = fragment4.getActivity();
               if (activity2 != null) {
                  new PageListDialog().show(activity2.getSupportFragmentManager(), null);
                  return;
               }
               return;
            }
            return;
      }
   }
}
