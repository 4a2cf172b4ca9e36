/*
 * Binds Survey items to list rows, showing the offer name, description, payout, a shared currency
 * label and an icon, and passes row taps to the listener given at construction. getView keeps each
 * row's child views in a ViewHolder stored in the row's tag, so recycled rows skip the lookups.
 * Icons load through the shared Universal Image Loader instance, using one set of display options
 * built in the constructor.
 */
package com.veldavex.sdk.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filterable;
import android.widget.TextView;

import com.veldavex.sdk.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.veldavex.sdk.model.Survey;
import com.veldavex.sdk.utils.displayer.FadeInRoundedBitmapDisplayer;

import java.text.DecimalFormat;

public class SurveyWallAdapter extends BaseListAdapter<Survey> implements Filterable {

    private Context context;
    private OnSurveyClickListener onSurveyClickListener;
    private DisplayImageOptions options;
    private String currencyName;
    private DecimalFormat df;

    public SurveyWallAdapter(Context context, OnSurveyClickListener onSurveyClickListener) {
        super(context);
        this.onSurveyClickListener = onSurveyClickListener;
        currencyName = "";
        df = new DecimalFormat("#.##");

        this.context = context;

        // Built once for all rows: memory and disk caching, RGB_565 bitmaps, no scaling, and a
        // reset before loading so a reused row drops its old icon. The rounded-corner radius comes
        // from a dimension resource truncated to int.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .considerExifParams(true).resetViewBeforeLoading(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.NONE)
                .displayer(new FadeInRoundedBitmapDisplayer(200, (int) context.getResources()
                        .getDimension(R.dimen.ot_img_rounded_in_pixels)))
                .build();
    }

    /**
     * Rows read this value only when bound, so rows already on screen keep the old label until
     * notifyDataSetChanged rebinds them. It starts as the empty string.
     */
    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Survey survey = getItem(position);

        ViewHolder viewHolder;
        // Inflates and caches views only when no recycled row is offered. The currency_name view
        // is looked up here along with the other text views.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ot_item_offer, parent, false);

            viewHolder = new ViewHolder();

            viewHolder.name = (TextView) findViewById(convertView, R.id.name);
            viewHolder.description = (TextView) findViewById(convertView, R.id.description);
            viewHolder.amount = (TextView) findViewById(convertView, R.id.amount);
            viewHolder.currencyName = (TextView) findViewById(convertView, R.id.currency_name);
            viewHolder.imageView = new ImageViewAware(convertView.findViewById(R.id.image), false);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // set name and description
        String name = survey.getOfferName();
        // Null or empty name and description strings become blank text, while any other text is
        // rendered as HTML markup.
        viewHolder.name.setText(TextUtils.isEmpty(name) ? "" : Html.fromHtml(name));
        String callToAction = survey.getOfferDesc();
        viewHolder.description.setText(TextUtils.isEmpty(callToAction) ? "" : Html.fromHtml(callToAction));
        // set amount and currencyname
        viewHolder.amount.setText(survey.getPayout());
        // A null currency name passed to setCurrencyName is shown as blank text.
        viewHolder.currencyName.setText(TextUtils.isEmpty(currencyName) ? "" : currencyName);

        // set on click listener
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set again on every bind, so a reused row reports the survey it
                // currently shows and not an earlier one.
                onSurveyClickListener.onSurveyClick(survey);
            }
        });

        // load image
        String imageUri = null;
        try {
            // After trimming, spaces become %20, so " x y.png" gives "x%20y.png". If getIconUrl
            // returns null, the exception is caught and a null URI goes to the loader.
            imageUri = survey.getIconUrl().trim().replaceAll(" ", "%20");
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageLoader.getInstance().displayImage(imageUri, viewHolder.imageView, options);

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and therefore shift whenever the list changes.
        return position;
    }

    /**
     * ViewHolder class
     */
    private static class ViewHolder {
        private TextView name, description, amount, currencyName;
        private ImageViewAware imageView;
    }

    /**
     * Interface to get click events on list items
     */
    public interface OnSurveyClickListener {

        public void onSurveyClick(Survey survey);
    }
}
