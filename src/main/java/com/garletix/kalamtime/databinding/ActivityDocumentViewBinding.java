/*
 * Holds the four view handles of the document-view layout, an app bar header, a progress bar, a
 * toolbar and a WebView, plus static factories that produce them through the data binding library.
 * Inflate overloads create the views from R.layout.activity_document_view, and bind overloads wrap
 * a view that already exists. Each shorter overload supplies the default component and forwards to
 * a deprecated overload that takes one.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.garletix.kalamtime.R;

public abstract class ActivityDocumentViewBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout header;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;

    protected ActivityDocumentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout header, ProgressBar progressBar, Toolbar toolbar, WebView webView) {
        // A generated subclass calls this after it has located each view. Every field is final and
        // is set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityDocumentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDocumentViewBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the caller must attach the returned root itself.
        return (ActivityDocumentViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_document_view, null, false, component);
    }

    @NonNull
    public static ActivityDocumentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDocumentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // When root is non-null, attachToRoot decides whether the new view is added to root
        // straight away or is only sized for it.
        return (ActivityDocumentViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_document_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDocumentViewBinding bind(@NonNull View view) {
        // Goes through the same bind path as the deprecated overload, with the default component
        // filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDocumentViewBinding bind(@NonNull View view, Object component) {
        // The layout id passed is always activity_document_view, whatever view is given.
        return (ActivityDocumentViewBinding) bind(component, view, R.layout.activity_document_view);
    }
}
