/*
 * Lists camera preview sizes as rows such as "1280px x 720px". Tapping a row passes the
 * Camera.Size at the same index to onSizeSelected and closes the dialog. Labels are built lazily
 * from sizes on the first getLabels call in onCreateView, so row i always matches sizes.get(i). A
 * dialog restored from saved state closes itself, because the sizes and the callback exist only in
 * the instance the caller created.
 */
package com.lannenix.silentcamera.presentation.ui.view;

import android.app.Dialog;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.lannenix.silentcamera.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SelectCameraPreviewSizeDialog extends DialogFragment {
    private final List<Camera.Size> sizes;

    public final List<Camera.Size> getSizes() {
        return this.sizes;
    }

    public SelectCameraPreviewSizeDialog(List<? extends Camera.Size> data) {
        super();
        Intrinsics.checkParameterIsNotNull(data, "data");
        // The caller's list is kept as is, so the labels reflect its contents when the dialog is
        // first shown.
        this.sizes = (List<Camera.Size>) data;
        this.labelsDelegate = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                Iterable sizeList = (Iterable)SelectCameraPreviewSizeDialog.this.getSizes();
                // collectionSizeOrDefault gives the list's size as the initial capacity, or 10 for
                // an iterable that is not a collection.
                Collection labels = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(sizeList, 10)));
                Iterator iterator = sizeList.iterator();

                while(iterator.hasNext()) {
                    Camera.Size size = (Camera.Size)iterator.next();
                    // For example, a 1280 x 720 size becomes "1280px x 720px".
                    labels.add(size.width + "px x " + size.height + "px");
                }

                return (List)labels;
            }
        });
    }

    /**
     * The system recreates the dialog through this constructor, without the sizes or the
     * callback; onCreate then closes it.
     */
    public SelectCameraPreviewSizeDialog() {
        this(Collections.<Camera.Size>emptyList());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the fragment was restored and therefore holds empty sizes and no
        // callback.
        if (savedInstanceState != null) {
            this.dismiss();
        }
    }

    public final List<String> getLabels() {
        return (List)this.labelsDelegate.getValue();
    }

    private Function1<? super Camera.Size, Unit> onSizeSelected;

    public final Function1<Camera.Size, Unit> getOnSizeSelected() {
        return (Function1<Camera.Size, Unit>) this.onSizeSelected;
    }

    public final void setOnSizeSelected(Function1<? super Camera.Size, Unit> listener) {
        this.onSizeSelected = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        ListView listView = new ListView(this.getContext());
        // Each row uses the platform's one-line text layout, and adapter positions match indices
        // in sizes.
        ListAdapter adapter = new ArrayAdapter(this.getContext(), android.R.layout.simple_list_item_1, this.getLabels());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView parent, View view, int index, long id) {
                Function1 callback = SelectCameraPreviewSizeDialog.this.getOnSizeSelected();
                // When no callback is set, the tap only closes the dialog.
                if (callback != null) {
                    callback.invoke(SelectCameraPreviewSizeDialog.this.getSizes().get(index));
                }

                SelectCameraPreviewSizeDialog.this.dismiss();
            }
        });
        return listView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title goes on the dialog window, and the ListView from onCreateView becomes its
        // content.
        dialog.setTitle(R.string.select_preview_size);
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
        return dialog;
    }

    /**
     * Assigned in the constructor once sizes is set, because the lazy label builder reads sizes.
     */
    private final Lazy labelsDelegate;
}
