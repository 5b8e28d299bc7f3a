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

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionSizes;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.NoArgFunction;
import unnamed.NullChecks;
import unnamed.OneArgFunction;
import unnamed.PropertyInfo;
import unnamed.PropertyReference;
import unnamed.ReflectionFactory;
import unnamed.Refs;
import unnamed.UnitValue;

/**
 * Lists camera preview sizes and hands the tapped one to onSizeSelected, then closes.
 */
public final class SelectCameraPreviewSizeDialog extends DialogFragment {
    private final List<Camera.Size> sizes;

    public final List<Camera.Size> getSizes() {
        return this.sizes;
    }

    /**
     * The list is kept as passed, without a copy, and labels are built from it on first use. Later
     * changes to the list after that can leave labels and sizes out of step.
     */
    public SelectCameraPreviewSizeDialog(List<? extends Camera.Size> data) {
        super();
        NullChecks.checkParameterNotNull(data, "data");
        this.sizes = (List<Camera.Size>) data;
        this.labelsDelegate = LazyFactory.create(new NoArgFunction() {
            @Override
            public final Object invoke() {
                Iterable sizeList = (Iterable)SelectCameraPreviewSizeDialog.this.getSizes();
                // Presizes to the collection size, or 10 when the size is not known.
                Collection labels = (Collection)(new ArrayList(CollectionSizes.sizeOrDefault(sizeList, 10)));
                Iterator iterator = sizeList.iterator();

                while(iterator.hasNext()) {
                    Object item = iterator.next();
                    Camera.Size size = (Camera.Size)item;
                    // Example: 1920 by 1080 reads "1920px x 1080px".
                    labels.add(size.width + "px x " + size.height + "px");
                }

                return (List)labels;
            }
        });
    }

    public final List<String> getLabels() {
        LazyValue delegate = this.labelsDelegate;
        PropertyInfo property = listDelegates[0];
        return (List)delegate.getValue();
    }

    private OneArgFunction<? super Camera.Size, UnitValue> onSizeSelected;

    public final OneArgFunction<Camera.Size, UnitValue> getOnSizeSelected() {
        return (OneArgFunction<Camera.Size, UnitValue>) this.onSizeSelected;
    }

    public final void setOnSizeSelected(OneArgFunction<? super Camera.Size, UnitValue> listener) {
        this.onSizeSelected = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull(inflater, "inflater");
        Refs.ObjectHolder listView = new Refs.ObjectHolder();
        listView.value = new ListView(this.getContext());
        ListAdapter adapter = (ListAdapter)(new ArrayAdapter(this.getContext(), android.R.layout.simple_list_item_1, this.getLabels()));
        ((ListView)listView.value).setAdapter(adapter);
        ((ListView)listView.value).setOnItemClickListener((AdapterView.OnItemClickListener)(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView parent, View view, int index, long id) {
                OneArgFunction callback = SelectCameraPreviewSizeDialog.this.getOnSizeSelected();
                if (callback != null) {
                    UnitValue result = (UnitValue)callback.invoke(SelectCameraPreviewSizeDialog.this.getSizes().get(index));
                }

                // Dismisses even when no callback is set.
                SelectCameraPreviewSizeDialog.this.dismiss();
            }
        }));
        return (View)listView.value;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Sets the title when the fragment is shown as a dialog.
        dialog.setTitle(2131427380);
        NullChecks.checkExpressionNotNull(dialog, "dialog");
        return dialog;
    }

    private final LazyValue labelsDelegate;

    static final PropertyInfo[] listDelegates;

    static {
        // The only entry is read as index 0 by getLabels.
        PropertyInfo[] delegates = new PropertyInfo[]{(PropertyInfo)ReflectionFactory.property(new PropertyReference(ReflectionFactory.classReference(SelectCameraPreviewSizeDialog.class), "list", "getList()Ljava/util/List;"))};
        listDelegates = delegates;
    }
}
