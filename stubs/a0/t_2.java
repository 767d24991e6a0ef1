// Stand-in: androidx.fragment.app.Fragment under its shrunk name. The app's fragments override
// the shrunk callbacks and set D where they would call super, so this class calls the real
// Fragment methods itself and hands each callback on.
package a0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class t_2 extends Fragment {
    public boolean D;

    public View w(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void G(View view) {
    }

    public void C() {
        D = true;
    }

    public void B() {
        D = true;
    }

    public void x() {
        D = true;
    }

    public final h.i g() {
        return (h.i) getActivity();
    }

    public final Context i() {
        return getContext();
    }

    public final void O(Intent intent) {
        startActivity(intent);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return w(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        G(view);
    }

    @Override
    public final void onResume() {
        super.onResume();
        C();
    }

    @Override
    public final void onPause() {
        super.onPause();
        B();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        x();
    }
}
