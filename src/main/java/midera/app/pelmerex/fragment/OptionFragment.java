/*
 * Builds the options screen. onCreateView checks and binds its views, then fills them from
 * PrefsHelper.defaultOptions and the version of a named installed package. It attaches
 * OptionClickListener and OptionCheckListener instances that are told apart by integer codes.
 * onViewCreated gives the list a CheckboxAdapter and may start an automatic update check by
 * clicking the update button, whose listener must already be attached. onResume reloads today's
 * records through RecordLoader and redraws the list. onPause writes four fields of the shared
 * options object to SharedPreferences, but only when settingsChanged is set.
 */
package midera.app.pelmerex.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.OptionData;
import app.data.PrefsHelper;
import app.data.RecordLoader;
import handlers.OptionCheckListener;
import app.pelmerex.listeners.OptionClickListener;
import app.dialog.AppConfig;
import app.dialog.CheckboxAdapter;
import views.OptionBinding;

import java.util.LinkedHashMap;

public final class OptionFragment extends Fragment {

	/**
	 * Null outside the span from onCreateView to onDestroyView. onResume and onViewCreated read it
	 * without a check.
	 */
	public OptionBinding binding;
	public CheckboxAdapter adapter;
	/**
	 * When true, onPause saves the four option fields to preferences and clears it again, so repeated
	 * calls write only once.
	 */
	public boolean settingsChanged;

	@Override
	public final void onPause() {
		if (settingsChanged) {
			OptionData optionData = PrefsHelper.defaultOptions;
			SharedPreferences prefs = PrefsHelper.prefs;
			SharedPreferences.Editor editor = prefs.edit();
			optionData = PrefsHelper.defaultOptions;
			// Only these four keys are written. The editor leaves every other key already stored
			// as it was.
			editor.putString("language", optionData.language);
			editor.putLong("run_version", optionData.runVersion);
			editor.putBoolean("update_auto_enable", optionData.updateAutoEnable);
			editor.putLong("update_auto_last_time", optionData.updateAutoLastTime);
			// commit writes synchronously, so the values are on disk before onPause returns.
			editor.commit();

			settingsChanged = false;
		}
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Today's records are reloaded before notifyDataSetChanged so the list redraws from fresh
		// data.
		RecordLoader.refreshRecords(RecordLoader.todayDate);
		RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		RecyclerView recyclerView = binding.recyclerView;
		recyclerView.getContext();
		// Orientation 1 is vertical, and false keeps items in top-to-bottom order.
		recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));

		CheckboxAdapter checkboxAdapter = new CheckboxAdapter();
		// The adapter starts with an empty LinkedHashMap of checked states, which keeps entries in
		// insertion order.
		checkboxAdapter.checkedStates = new LinkedHashMap<>();
		adapter = checkboxAdapter;
		recyclerView.setAdapter(checkboxAdapter);

		OptionData eventData = PrefsHelper.defaultOptions;
		if (eventData.updateAutoEnable) {
			long currentTime = System.currentTimeMillis();
			long lastTime = eventData.updateAutoLastTime;
			// A stored time of 0 makes the difference the whole current epoch time, so a check
			// always runs. A clock set before the stored time gives a negative difference and no
			// check.
			long timeDiff = currentTime - lastTime;

			// Check for updates automatically when the last check is more than two days old.
			if (timeDiff > 2L * 24 * 60 * 60 * 1000) {
				// The threshold is 172,800,000 ms. updateChecked is cleared first, then
				// performClick runs the update button's listener synchronously, as if the user
				// tapped it. That listener was attached in onCreateView, which runs before this
				// method.
				AppConfig.updateChecked = false;
				binding.btnUpdate.performClick();
			}
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(2131492914, container, false);

		// Each required child view is looked up in turn; the first one missing is reported by its resource name.
		int missingId = 2131296492;
		// Each required child view is looked up in order. Two of them, checked last, are only
		// required to exist and are not bound.
		Button button = view.findViewById(2131296492);
		if (button != null) {
			missingId = 2131296493;
			Button btnUpdate = view.findViewById(2131296493);
			if (btnUpdate != null) {
				missingId = 2131296494;
				CheckBox checkBox = view.findViewById(2131296494);
				if (checkBox != null) {
					missingId = 2131296506;
					Button button2 = view.findViewById(2131296506);
					if (button2 != null) {
						missingId = 2131296507;
						Spinner spinner = view.findViewById(2131296507);
						if (spinner != null) {
							missingId = 2131296508;
							EditText editText = view.findViewById(2131296508);
							if (editText != null) {
								missingId = 2131296509;
								Button button3 = view.findViewById(2131296509);
								if (button3 != null) {
									missingId = 2131296510;
									RecyclerView recyclerView = view.findViewById(2131296510);
									if (recyclerView != null) {
										missingId = 2131296519;
										TextView versionView = view.findViewById(2131296519);
										if (versionView != null) {
											missingId = 2131296767;
											if (view.findViewById(2131296767) != null) {
												missingId = 2131296768;
												if (view.findViewById(2131296768) != null) {
													binding = new OptionBinding((CoordinatorLayout) view, button, btnUpdate,
															checkBox, button2, spinner, editText, button3, recyclerView,
															versionView);

													// The check listener is cleared before setChecked,
													// so restoring the saved value cannot fire a change
													// event. The real listener is attached only after
													// all initial values are in place.
													checkBox.setOnCheckedChangeListener(null);
													OptionData optionData = PrefsHelper.defaultOptions;
													boolean updateAutoEnable = optionData.updateAutoEnable;
													binding.checkBox.setChecked(updateAutoEnable);

													// The spinner starts at index 2, its third entry,
													// each time the view is created.
													binding.spinner.setSelection(2);

													Context context = getContext();
													PackageManager packageManager;
													PackageInfo packageInfo = null;
													// With no context or package manager, packageInfo
													// stays null and the text becomes
													// pelmerex_vnull.
													if (context != null
															&& (packageManager = context.getPackageManager()) != null) {
														try {
															// Flags 0 request only the basic PackageInfo, which
															// already carries versionName.
															packageInfo = packageManager
																	.getPackageInfo("exampledev.app.pelmerex", 0);
														} catch (PackageManager.NameNotFoundException e) {
															// A missing package surfaces as the unchecked
															// NameNotFoundException thrown out of onCreateView.
															throw sneakyThrow(e);
														}
													}
													String versionText = "pelmerex_v%s";
													Object[] args = {packageInfo != null ? packageInfo.versionName : null};
													// For example, a versionName of 1.2 yields
													// pelmerex_v1.2.
													versionText = String.format(versionText, args);
													binding.versionText.setText(versionText);

													// Codes 0 to 3 let one OptionClickListener class
													// serve the language, update, add and delete
													// buttons. The checkbox listener takes its code as
													// the first argument instead.
													binding.btnLanguage.setOnClickListener(new OptionClickListener(this, 0));
													binding.checkBox.setOnCheckedChangeListener(new OptionCheckListener(1, this));
													binding.btnUpdate.setOnClickListener(new OptionClickListener(this, 1));
													binding.btnAdd.setOnClickListener(new OptionClickListener(this, 2));
													binding.btnDelete.setOnClickListener(new OptionClickListener(this, 3));

													return binding.root;
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// missingId is set just before each lookup, so it holds the id of the first view that was
		// not found.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Clearing the binding makes later reads in callbacks that outlive the view fail with
		// NullPointerException instead of touching stale views.
		binding = null;
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original exception is thrown unchanged. The
		// RuntimeException return type only lets callers write throw, since the method never
		// returns normally.
		throw (T) thrown;
	}
}
