/*
 * Shows an ad image in a dialog, loaded with Glide; tapping the image opens the ad's URL, and
 * tapping the close container dismisses the dialog. Callers hand over the ad through show(manager,
 * tag, ad), which first swaps in the image for the device language. onSaveInstanceState and
 * onCreate carry the image and URL across recreation. getViewBinding inflates the layout and
 * checks that each required view exists.
 */
package app.dalbetix.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import app.dalbetix.R;
import app.dalbetix.repositories.ad.Ad;

import com.bumptech.glide.Glide;

import databinding.AdDialogBinding;

import java.util.Collections;
import java.util.Locale;
import java.util.Objects;

@Keep
public class DialogAdShow extends BaseBindingDialog<DialogAdShow, AdDialogBinding, AdDialogParams> {

    /**
     * Set by show or restored in onCreate, then read by onStart and onAdClicked.
     */
    private Ad ad;

    public DialogAdShow(final AdDialogParams args) {
        super(args);
    }

    public DialogAdShow() {
    }

    @Override
    public void initControl() {
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated dialog gets back the ad it showed.
        if (savedInstanceState != null && savedInstanceState.containsKey("ad_url")) {
            this.ad = new Ad(savedInstanceState.getString("ad_image"), Collections.emptyMap(), savedInstanceState.getString("ad_url"));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.ad != null) {
            outState.putString("ad_image", this.ad.image);
            outState.putString("ad_url", this.ad.url);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listeners are attached again on each start and replace the earlier ones.
        binding.llClose.setOnClickListener(this::onCloseClicked);
        binding.ivAd.setOnClickListener(this::onAdClicked);
        // The ad must be set through show(manager, tag, ad) before the dialog first starts, or this
        // dereference fails; a recreated dialog restores it in onCreate.
        Glide.with(this).load(Uri.parse(this.ad.image)).into(binding.ivAd);
    }

    private void onCloseClicked(final View view) {
        this.dismiss();
    }

    private void onAdClicked(final View view) {
        final Context context = this.requireContext();
        final String url = this.ad.url;
        // A null or empty URL makes the tap do nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // If the activity cannot start, for example because no app handles the URL, the exception
        // is swallowed so the tap cannot crash the dialog.
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception ignore) {
        }
    }

    public void show(@NonNull FragmentManager manager, @Nullable String tag, @NonNull Ad ad) {
        this.ad = ad;
        final String defaultLang = Locale.getDefault().getLanguage();
        // Prefer the image localized for the device language, if any
        ad.images.forEach((key, value) -> {
            if (Objects.equals(defaultLang, key)) {
                ad.image = value;
            }
        });
        this.show(manager, tag);
    }

    @Override
    public AdDialogBinding getViewBinding() {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_ad_show, null, false);
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout adDialogRoot = (ConstraintLayout) view;
        // missingId follows each lookup, so the exception names the first absent view; if cv_ad
        // exists but iv_ad does not, the message names iv_ad.
        int missingId = R.id.cv_ad;
        CardView cvAd = (CardView) ViewBindings.findChildViewById(view, R.id.cv_ad);
        if (cvAd != null) {
            missingId = R.id.iv_ad;
            ImageView ivAd = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_ad);
            if (ivAd != null) {
                missingId = R.id.ll_close;
                LinearLayout buttonsContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_close);

                if (buttonsContainer != null) {
                    return new AdDialogBinding(adDialogRoot, ivAd, buttonsContainer);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
