/*
 * Binds the four views of the EditSickInfosActivity layout to the activity's fields when built
 * from a root view, and clears them again in unbind. Each binding can be unbound only once,
 * because unbind nulls the stored target and a second call throws.
 */
package com.user.baiyaohealth.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.widget.flowlayout.TagFlowLayout;

public class EditSickInfosActivity_ViewBinding implements Unbinder {
  private EditSickInfosActivity target;

  @UiThread
  public EditSickInfosActivity_ViewBinding(EditSickInfosActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type. The layout must therefore contain both flow layouts and both edit texts.
    target.pastFlowlayout = Utils.findRequiredViewAsType(source, R.id.past_flowlayout, "field \'pastFlowlayout\'", TagFlowLayout.class);
    target.etHistory = Utils.findRequiredViewAsType(source, R.id.et_history, "field \'etHistory\'", EditText.class);
    target.allergyFlowlayout = Utils.findRequiredViewAsType(source, R.id.allergy_flowlayout, "field \'allergyFlowlayout\'", TagFlowLayout.class);
    target.etAllergy = Utils.findRequiredViewAsType(source, R.id.et_allergy, "field \'etAllergy\'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSickInfosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pastFlowlayout = null;
    target.etHistory = null;
    target.allergyFlowlayout = null;
    target.etAllergy = null;
  }
}
