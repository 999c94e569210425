package com.lib.lib_base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lib.lib_base.entity.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the fragments: inflates getLayoutId(), then initView() and initData() once the view
 * exists; it is on the EventBus while its view exists.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected OnFragmentInteractionListener mListener;
    private View mRootView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // The host need not implement the listener; mListener then stays null, so check it before
        // use.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to container itself.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike BaseActivity, this registers after initView() and initData(), so events posted
        // while they run do not reach this fragment.
        initView();
        initData();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Paired with the register in onViewCreated, so a fragment that comes back with a new view
        // registers again without EventBus refusing a second registration.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to a host it has left.
        mListener = null;
    }

    /**
     * mRootView is null before onCreateView, so call this from initView() onward.
     */
    public <T extends View> T findViewById(int id) {
        return mRootView.findViewById(id);
    }

    /**
     * Receives the app's EventMessage posts; fragments override it to handle their codes.
     */
    @Subscribe
    public void onMessageEvent(EventMessage event) {
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Implemented by the activity that hosts the fragment, which then gets the fragment's
     * notices.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Object uri, String action);
    }
}
