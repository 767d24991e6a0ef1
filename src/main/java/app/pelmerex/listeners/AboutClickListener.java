package app.pelmerex.listeners;

import a0.t_2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.dialog.BottomSheetFragment;
import app.dialog.PageListDialog;

import h.i;

import midera.app.pelmerex.fragment.AboutFragment;

/**
 * Handles the about page buttons: actionId 0 opens the bottom sheet, 1 and 2 open fixed links, and
 * any other value opens the page list dialog.
 */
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
            t_2 fragment = this.fragment;
            k1.e.f("this$0", fragment);
            i activity = fragment.g();
            if (activity != null) {
               new BottomSheetFragment().show(activity.w(), null);
               return;
            }
            return;
         case 1:
            t_2 fragment2 = this.fragment;
            k1.e.f("this$0", fragment2);
            // Any exception thrown here is swallowed, so the click then has no effect.
            try {
               fragment2.O(new Intent("android.intent.action.VIEW", Uri.parse("https://donate.example/alipay")));
            } catch (Exception e) {
            }
            return;
         case 2:
            t_2 fragment3 = this.fragment;
            k1.e.f("this$0", fragment3);
            try {
               fragment3.O(new Intent("android.intent.action.VIEW", Uri.parse("https://donate.example/paypal/10")));
            } catch (Exception e2) {
            }
            return;
         default:
            t_2 fragment4 = this.fragment;
            k1.e.f("this$0", fragment4);
            // The static flag stops a second page list dialog from opening while one is marked
            // loading; it is set before the activity check.
            if (!PageListDialog.loading) {
               PageListDialog.loading = true;
               i activity2 = fragment4.g();
               if (activity2 != null) {
                  new PageListDialog().show(activity2.w(), null);
                  return;
               }
               return;
            }
            return;
      }
   }
}
