/*
 * Abstract data-binding base for a call statistics header layout: it holds the title, subtitle,
 * divider and an included contact-info binding, plus a CallStatisticsViewModel field that a
 * concrete binding sets and reads.
 */
package org.linphone.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.linphone.activities.call.stats.CallStatisticsViewModel;

public abstract class CallInfoBinding extends ViewDataBinding {
   public final TextView subtitleText;
   protected CallStatisticsViewModel viewModel;
   public final CallStatisticsHeaderBinding contactInfo;
   public final View divider;
   public final TextView titleText;

   /**
    * The concrete binding passes in the views after it maps the inflated layout; localFieldCount
    * tells the base class how many observable slots to reserve.
    */
   protected CallInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView subtitleText, CallStatisticsHeaderBinding contactInfo, View divider, TextView titleText) {
      super(bindingComponent, root, localFieldCount);
      this.subtitleText = subtitleText;
      this.contactInfo = contactInfo;
      this.divider = divider;
      this.titleText = titleText;
   }
}
