package com.utils.library.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.utils.library.viewmodel.AbstractViewModel;

/**
 * Base page that inflates a view binding of type VB and holds a view model of type VM, scoped to
 * the fragment. Clicks of the views given to setViewClickListener reach onClick.
 * <p>
 * The view and container parameters carry no nullability annotation on purpose, so Kotlin pages
 * may declare them nullable or not.
 */
public abstract class AbstractBaseFragment<VB extends ViewBinding, VM extends AbstractViewModel>
        extends Fragment implements View.OnClickListener {

    protected VB binding;
    protected VM mViewmodel;

    /**
     * Called from onCreateView before anything else; the returned binding's root becomes the
     * page's view.
     */
    protected abstract VB getBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract Class<VM> getViewModel();

    protected abstract void onFragmentViewCreated(View view, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Set here, so binding is null before onCreateView runs.
        binding = getBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetched before onFragmentViewCreated, so subclasses can use both binding and mViewmodel
        // there. ViewModelProvider(this) ties it to this fragment and returns the same instance
        // after a configuration change.
        mViewmodel = new ViewModelProvider(this).get(getViewModel());
        onFragmentViewCreated(view, savedInstanceState);
    }

    protected void setViewClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    /**
     * Empty by default; pages that call setViewClickListener override it.
     */
    @Override
    public void onClick(View v) {
    }
}
