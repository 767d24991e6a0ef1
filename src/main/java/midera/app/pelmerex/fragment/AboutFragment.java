/*
 * Inflates the about layout, confirms that every required child view exists, and wraps five of
 * them in an AboutBinding. It then sets the text of two views and gives each of four views an
 * AboutClickListener, told apart by an integer code. The binding exists only between onCreateView
 * and onDestroyView.
 */
package midera.app.pelmerex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import databinding.AboutBinding;
import app.pelmerex.listeners.AboutClickListener;

/**
 * Shows the about screen; the binding built in onCreateView is dropped again in onDestroyView.
 */
public final class AboutFragment extends Fragment {

	/**
	 * Null before onCreateView returns and again after onDestroyView, so any reader must stay
	 * inside that window.
	 */
	public AboutBinding binding;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself.
		View view = inflater.inflate(2131492912, container, false);
		// A root of any other type fails this cast with ClassCastException before any lookup runs.
		CoordinatorLayout root = (CoordinatorLayout) view;

		// Each required child view is looked up in turn; the first one missing is reported by its resource name.
		int missingId = 2131296458;
		// Four views are only checked for presence and are not kept in the binding.
		if (view.findViewById(2131296458) != null) {
			missingId = 2131296479;
			Button alipayButton = view.findViewById(2131296479);
			if (alipayButton != null) {
				missingId = 2131296482;
				if (view.findViewById(2131296482) != null) {
					missingId = 2131296483;
					if (view.findViewById(2131296483) != null) {
						missingId = 2131296495;
						Button paypalButton = view.findViewById(2131296495);
						if (paypalButton != null) {
							missingId = 2131296504;
							Button paypalLinkButton = view.findViewById(2131296504);
							if (paypalLinkButton != null) {
								missingId = 2131296505;
								Button backButton = view.findViewById(2131296505);
								if (backButton != null) {
									missingId = 2131296518;
									if (view.findViewById(2131296518) != null) {
										binding = new AboutBinding(root, alipayButton, paypalButton, paypalLinkButton,
												backButton);

										binding.btnAlipay.setText("支付宝" + " Alipay");
										binding.tvPaypal.setText("https://donate.example/developer");

										// The code tells the shared listener class which action to
										// run: 0 for the back button, then 1 to 3 for the other
										// three in this order.
										binding.btnBack.setOnClickListener(new AboutClickListener(this, 0));
										binding.btnAlipay.setOnClickListener(new AboutClickListener(this, 1));
										binding.tvPaypal.setOnClickListener(new AboutClickListener(this, 2));
										binding.btnPaypal.setOnClickListener(new AboutClickListener(this, 3));

										return binding.root;
									}
								}
							}
						}
					}
				}
			}
		}
		// missingId is set just before each lookup, so it still holds the id of the first lookup
		// that failed.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}
}
