/*
 * Static helpers for the app's Android UI: Glide image loading, keyboard control, dp/px
 * conversion, expand and collapse animations, share intents and, above all, modal dialogs. Dialogs
 * are built in two ways: view-binding layouts handed to createBaseDialog, which shows an
 * AlertDialog at once on a transparent background at a fixed dp width, or plain Dialog objects in
 * the CorporateAlertDialog style filled through findViewById. The many showAlert and showPrompt
 * overloads resolve string ids and fill in defaults, then all end in the nine-argument showPrompt.
 * Many builders first reject a null context or a finishing Activity and return null or nothing, so
 * callers must allow for a null dialog. No state is kept between calls; a few methods take the
 * current activity from BookDocApp instead of a parameter.
 */
package com.lantedor.oldArch.common.utils;

import static com.lantedor.oldArch.common.utils.Utils.isFinishActivity;
import static com.lantedor.oldArch.common.utils.Utils.isGooglePlayServicesAvailable;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;

import com.lantedor.BookDocApp;
import com.lantedor.R;
import com.lantedor.config.Config;
import com.lantedor.databinding.DialogChallengeTypesInfoBinding;
import com.lantedor.databinding.DialogChatDisclaimerBinding;
import com.lantedor.databinding.DialogDarkErrorBinding;
import com.lantedor.databinding.DialogGeneralBinding;
import com.lantedor.databinding.DialogNewChatMessageBinding;
import com.lantedor.databinding.DialogNewMedalBinding;
import com.lantedor.databinding.DialogNewOneButtonBinding;
import com.lantedor.databinding.DialogNop30ChallengeBinding;
import com.lantedor.databinding.DialogNotificationPolicyCancelledBinding;
import com.lantedor.databinding.DialogOkCancelBinding;
import com.lantedor.databinding.DialogQrExpiredBinding;
import com.lantedor.databinding.DialogQrSponsorSuccessBinding;
import com.lantedor.databinding.DialogSignupCorporateActivatedBinding;
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse;
import com.lantedor.newArch.data.remote.models.response.ChallengeType;
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.Util;
import com.lantedor.newArch.models.IPayPaymentStatus;
import com.lantedor.newArch.models.IPayToken;
import com.lantedor.newArch.models.PaymentStatus;
import com.lantedor.newArch.models.TermsAndConditions;
import com.lantedor.newArch.models.userinfo.ChallengeActivityType;
import com.lantedor.newArch.utils.ContentWebview;
import com.lantedor.newArch.utils.IntExtKt;
import com.lantedor.newArch.utils.MetricsExtKt;
import com.lantedor.newArch.utils.NavigationUtils;
import com.lantedor.oldArch.common.model.Medal;
import com.lantedor.oldArch.common.model.MedalImage;
import com.lantedor.oldArch.common.network.ResponseError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;

import java.text.DecimalFormat;
import java.util.Objects;

public class ViewUtils {

    /**
     * Loads the image at avatarUrl with Glide into imgView, showing the ic_avatar drawable until
     * the request completes.
     */
    public static void loadAvatar(Context context, String avatarUrl, ImageView imgView) {
        Glide.with(context)
                .load(avatarUrl)
                .placeholder(R.drawable.ic_avatar)
                .into(imgView);
    }

    /**
     * Same request as the ImageView overload, but the drawable goes to a caller-supplied
     * CustomTarget, which decides where and how it is drawn.
     */
    public static void loadAvatar(Context context, String avatarUrl, CustomTarget<Drawable> customTarget) {
        Glide.with(context)
                .load(avatarUrl)
                .placeholder(R.drawable.ic_avatar)
                .into(customTarget);
    }

    /**
     * A color matrix with saturation 0 maps every color to a gray of equal brightness; it is
     * applied as a color filter on the view, so the drawable itself is left untouched.
     */
    public static void toGrayScale(ImageView imageView) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        imageView.setColorFilter(filter);
    }

    /**
     * Inflates with no parent, so the layout root must be a TextView or the cast throws
     * ClassCastException; with a null parent the root's layout_ attributes do not become layout
     * params, so the caller supplies params when adding the view.
     */
    public static TextView createTextView(Context context, @LayoutRes int layoutRes, String text) {
        TextView tv = (TextView) LayoutInflater.from(context).inflate(layoutRes, null);
        tv.setText(text);
        return tv;
    }

    /**
     * Loads the bold font from resources through ResourcesCompat, which also covers API levels
     * without native font resource support.
     */
    public static void boldTextView(Context context, TextView textView) {
        Typeface typeface = ResourcesCompat.getFont(context, R.font.helvetica_neue_bold);
        textView.setTypeface(typeface);
    }

    /**
     * Calls made with a null context or while an Activity is finishing are ignored.
     */
    public static void showSoftInput(Context context, View view) {
        if (context == null || (context instanceof Activity && Utils.isFinishActivity((Activity) context))) {
            return;
        }
        // Focus comes first because the input method attaches to the focused view; SHOW_IMPLICIT
        // lets the system decline to show the keyboard if the user did not ask for input.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Unlike showSoftInput there is no null or finishing check, and it toggles the input method
     * with SHOW_FORCED, so the keyboard stays up until it is hidden explicitly; focus is requested
     * only after the toggle.
     */
    public static void showKeyboard(Activity context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
        view.requestFocus();
    }

    /**
     * Hides the keyboard for the whole activity; null or finishing activities are ignored.
     */
    public static void hideSoftInput(Activity activity) {
        if (activity == null || Utils.isFinishActivity(activity)) {
            return;
        }
        View focusedView = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so the window's soft input state
        // is set to hidden instead.
        if (focusedView == null) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } else {
            // With a focused view the keyboard is hidden through that view's window token, then
            // focus is cleared so the field does not keep the input connection.
            hideSoftInput(activity, focusedView);
            focusedView.clearFocus();
        }
    }

    /**
     * Hides whatever keyboard is attached to the window holding view; flags 0 asks for an
     * unconditional hide.
     */
    public static void hideSoftInput(Activity activity, View view) {
        if (activity == null || view == null || Utils.isFinishActivity(activity)) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The single-button alert overloads add a null listener where none is given and pass
     * everything on to showPrompt.
     */
    public static AlertDialog showAlert(Context context, @StringRes int strMsg) {
        return showAlert(context, strMsg, null);
    }

    public static AlertDialog showAlert(Context context, String strMsg) {
        return showAlert(context, strMsg, null);
    }

    /**
     * A title id of 0 is read by showPrompt as no title.
     */
    public static AlertDialog showAlert(Context context, @StringRes final int strMsg,
                                        final DialogInterface.OnClickListener onClickListener) {
        return showAlert(context, 0, strMsg, onClickListener);
    }


    /**
     * Builds a resource name from the ISO code, e.g. "USD" becomes "currency_usd"; getIdentifier
     * returns 0 when no such string resource exists, and the method then returns an empty string.
     */
    public static String getCurrencySymbol(Context context, String currencyIso) {
        int stringId = context.getResources().getIdentifier("currency_"+currencyIso.toLowerCase(), "string", context.getPackageName());
        if (stringId > 0) {
            return context.getString(stringId);
        } else {
            return "";
        }
    }

    /**
     * A null title and a negative id of 0 leave only the OK button.
     */
    public static AlertDialog showAlert(Context context, String strMsg,
                                        final DialogInterface.OnClickListener onClickListener) {
        return showPrompt(context, null, strMsg, 0, R.string.btn_ok,
                onClickListener);
    }

    public static AlertDialog showAlert(Context context, @StringRes final int strTitle,
                                        @StringRes final int strMsg, final DialogInterface.OnClickListener onClickListener) {
        return showPrompt(context, strTitle, strMsg, 0, R.string.btn_ok,
                onClickListener);
    }


    /**
     * After the usual context check, ids are resolved to strings, 0 meaning absent and becoming
     * null; the String overload then hides any null or empty text.
     */
    public static AlertDialog showPrompt(final Context context,
                                         @StringRes final int strTitle, @StringRes final int strMsg,
                                         @StringRes final int strNegative, @StringRes final int strPositive,
                                         final DialogInterface.OnClickListener onClickListener) {
        if (context == null || (context instanceof Activity && isFinishActivity((Activity) context))) {
            return null;
        }
        String title = null;
        String msg = null;
        if (strTitle != 0) {
            title = context.getString(strTitle);
        }
        if (strMsg != 0) {
            msg = context.getString(strMsg);
        }
        return showPrompt(context, title, msg, strNegative, strPositive, onClickListener);
    }

    /**
     * Each button gets its own listener; only a null context is checked, and the dialog is always
     * cancelable with no dismiss listener.
     */
    public static AlertDialog showPrompt(final Context context,
                                         @StringRes final int strTitle, @StringRes final int strMsg,
                                         @StringRes final int strNegative, DialogInterface.OnClickListener onNegativeListener,
                                         @StringRes final int strPositive, DialogInterface.OnClickListener onPositiveListener) {
        if (context == null) {
            return null;
        }
        String title = null;
        String msg = null;
        if (strTitle != 0) {
            title = context.getString(strTitle);
        }
        if (strMsg != 0) {
            msg = context.getString(strMsg);
        }
        return showPrompt(context, title, msg, strNegative, onNegativeListener, strPositive, onPositiveListener, true, null);
    }

    /**
     * Same as the next overload with no dismiss listener.
     */
    public static AlertDialog showPrompt(final Context context,
                                         @StringRes final int strTitle, @StringRes final int strMsg, boolean cancelable,
                                         @StringRes final int strPositive,
                                         final DialogInterface.OnClickListener onClickListener) {
        return showPrompt(context, strTitle, strMsg, cancelable, strPositive, onClickListener, null);
    }

    /**
     * There is no context check before getString, so context must be non-null; the negative id is
     * null, so only the positive button shows, and cancelable and the dismiss listener are passed
     * through unchanged.
     */
    public static AlertDialog showPrompt(final Context context,
                                         @StringRes final int strTitle, @StringRes final int strMsg, boolean cancelable,
                                         @StringRes final int strPositive,
                                         final DialogInterface.OnClickListener onClickListener,
                                         DialogInterface.OnDismissListener onDismissListener) {
        String title = null;
        String msg = null;
        if (strTitle != 0) {
            title = context.getString(strTitle);
        }
        if (strMsg != 0) {
            msg = context.getString(strMsg);
        }
        return showPrompt(context, title, msg, null, null,
                strPositive, onClickListener, cancelable, onDismissListener);
    }

    /**
     * Takes a title id with a message that is already a string; like the previous overload it
     * shows only a positive button.
     */
    public static AlertDialog showPrompt(Context context, @StringRes final int strTitle,
                                         final String strMsg, boolean cancelable, @StringRes final int strPositive,
                                         final DialogInterface.OnClickListener onClickListener, DialogInterface.OnDismissListener onDismissListener) {
        String title = null;
        if (strTitle != 0) {
            title = context.getString(strTitle);
        }
        return showPrompt(context, title, strMsg, null, null,
                strPositive, onClickListener, cancelable, onDismissListener);
    }

    /**
     * isShowInLanding is false, so the negative button gets no listener and only closes the
     * dialog.
     */
    public static AlertDialog showPrompt(Context context, String strTitle, String strMsg,
                                         @StringRes final int strNegative, @StringRes final int strPositive,
                                         final DialogInterface.OnClickListener onClickListener) {
        return showPrompt(context, strTitle, strMsg, strNegative, strPositive, onClickListener, false);
    }

    /**
     * isShowInLanding true wires onClickListener to both buttons; the listener tells them apart by
     * the which argument, 0 for the negative button and 1 for the positive one.
     */
    public static AlertDialog showPromptLocationOnLanding(Context context, String strTitle, String strMsg,
                                                          @StringRes final int strNegative, @StringRes final int strPositive,
                                                          final DialogInterface.OnClickListener onClickListener) {
        return showPrompt(context, strTitle, strMsg, strNegative, strPositive, onClickListener, true);
    }

    /**
     * Only in landing mode does the negative button share the positive listener; otherwise it gets
     * null.
     */
    public static AlertDialog showPrompt(Context context, String strTitle, String strMsg,
                                         @StringRes final int strNegative, @StringRes final int strPositive,
                                         final DialogInterface.OnClickListener onClickListener, boolean isShowInLanding) {
        DialogInterface.OnClickListener onNegativeClick = null;
        if(isShowInLanding) {
            onNegativeClick = onClickListener;
        }
        return showPrompt(context, strTitle, strMsg, strNegative, onNegativeClick, strPositive, onClickListener, true, null);
    }

    /**
     * Every showAlert and showPrompt chain ends here. It inflates the general dialog layout, shows
     * only non-empty texts and sets button labels from ids; it returns a dialog already on screen,
     * because createBaseDialog shows it, or null for a missing or finishing context.
     */
    @SuppressLint("RestrictedApi")
    public static AlertDialog showPrompt(
            final Context context,
            String strTitle,
            String strMsg,
            @StringRes final Integer strNegativeId,
            DialogInterface.OnClickListener onNegativeClickListener,
            @StringRes final Integer strPositiveId,
            final DialogInterface.OnClickListener onPositiveClickListener,
            boolean cancelable,
            DialogInterface.OnDismissListener onDismissListener) {
        if (context == null || (context instanceof Activity && isFinishActivity((Activity) context))) {
            return null;
        }
        DialogGeneralBinding dialogGeneralBinding = DialogGeneralBinding.inflate(LayoutInflater.from(context));
        // The title and message views are made visible only when text is given; otherwise they
        // keep their visibility from the layout.
        if (strTitle != null && !strTitle.isEmpty()) {
            dialogGeneralBinding.tvTitle.setText(strTitle);
            dialogGeneralBinding.tvTitle.setVisibility(View.VISIBLE);
        }
        if (strMsg != null && !strMsg.isEmpty()) {
            dialogGeneralBinding.tvMessage.setText(strMsg);
            dialogGeneralBinding.tvMessage.setVisibility(View.VISIBLE);
        }

        // strPositiveId is unboxed here, so it must not be null; 0 hides the button. Example:
        // showAlert passes btn_ok, which gives one OK button.
        if (strPositiveId != 0) {
            dialogGeneralBinding.tvPositive.setText(strPositiveId);
        } else {
            dialogGeneralBinding.tvPositive.setVisibility(View.GONE);
        }

        // The negative id may be null or 0, and either one hides the negative button.
        if (strNegativeId != null && strNegativeId != 0) {
            dialogGeneralBinding.tvNegative.setText(strNegativeId);
        } else {
            dialogGeneralBinding.tvNegative.setVisibility(View.GONE);
        }

        // With either button gone the divider between them has nothing to separate; INVISIBLE
        // hides it but keeps its space in the layout.
        if (dialogGeneralBinding.tvNegative.getVisibility() == View.GONE || dialogGeneralBinding.tvPositive.getVisibility() == View.GONE) {
            dialogGeneralBinding.dividerVertical.setVisibility(View.INVISIBLE);
        }

        // The dialog is visible from this point; the listeners and the dismiss listener below are
        // attached to a dialog already on screen.
        AlertDialog dialog = ViewUtils.createBaseDialog(context, dialogGeneralBinding.getRoot());
        dialog.setCancelable(cancelable);

        // Each button dismisses first and then notifies: the negative listener gets which = 0 and
        // the positive one which = 1, not the DialogInterface BUTTON_ constants, so a shared
        // listener must test for those values.
        dialogGeneralBinding.tvNegative.setOnClickListener(v -> {
            dialog.dismiss();
            if (onNegativeClickListener != null) {
                onNegativeClickListener.onClick(dialog, 0);
            }
        });

        dialogGeneralBinding.tvPositive.setOnClickListener(v -> {
            dialog.dismiss();
            if (onPositiveClickListener != null) {
                onPositiveClickListener.onClick(dialog, 1);
            }
        });
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The dismiss listener fires on every way of closing: the buttons, which call dismiss, and
        // back press or an outside touch when the dialog is cancelable.
        if (onDismissListener != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
        return dialog;
    }

    /**
     * Builds the medal popup after the context check; medal must be non-null, since it is read
     * without a check.
     */
    public static Dialog showNewMedalInfoDialog(final Context context, Medal medal) {
        if (context == null || (context instanceof Activity && isFinishActivity((Activity) context))) {
            return null;
        }
        DialogNewMedalBinding dialogNewMedalBinding = DialogNewMedalBinding.inflate(LayoutInflater.from(context));

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogNewMedalBinding.getRoot());

        // The medal image loads from its origin URL with a placeholder; without a usable URL the
        // placeholder is set directly, so the view is never left empty.
        MedalImage medalImage = medal.getMedalImage();
        if (medalImage != null && medalImage.getOrigin() != null && !medalImage.getOrigin().isEmpty()) {
            com.bumptech.glide.Glide
                    .with(context)
                    .load(medalImage.getOrigin())
                    .placeholder(R.drawable.ic_medal_placeholder)
                    .into(dialogNewMedalBinding.ivMedal);
        } else {
            dialogNewMedalBinding.ivMedal.setImageResource(R.drawable.ic_medal_placeholder);
        }

        dialogNewMedalBinding.tvTitle.setText(medal.getName());

        // Description
        if (medal.getChallenge() != null) {
            // A challenge medal shows the challenge name as subtitle; a standalone medal shows its
            // description through Util.replaceRegisteredTrademark, or an empty subtitle when the
            // description is null or empty.
            dialogNewMedalBinding.tvSubtitle.setText(medal.getChallenge().getName());
        } else {
            if (medal.getDescription() == null || medal.getDescription().isEmpty()) {
                dialogNewMedalBinding.tvSubtitle.setText("");
            } else {
                Spanned replacedString = Util.replaceRegisteredTrademark(medal.getDescription());
                dialogNewMedalBinding.tvSubtitle.setText(replacedString);
            }
        }

        // The date, type and milestone rows apply only to challenge medals: standalone medals hide
        // all four and challenge medals make all four visible.
        if (medal.getChallenge() == null) {
            dialogNewMedalBinding.tvDate.setVisibility(View.GONE);
            dialogNewMedalBinding.tvType.setVisibility(View.GONE);
            dialogNewMedalBinding.tvMilestoneTitle.setVisibility(View.GONE);
            dialogNewMedalBinding.tvMilestone.setVisibility(View.GONE);
        } else {
            dialogNewMedalBinding.tvDate.setVisibility(View.VISIBLE);
            dialogNewMedalBinding.tvType.setVisibility(View.VISIBLE);
            dialogNewMedalBinding.tvMilestoneTitle.setVisibility(View.VISIBLE);
            dialogNewMedalBinding.tvMilestone.setVisibility(View.VISIBLE);

            ChallengeType challengeType = medal.getChallenge().getChallengeType();
            String chalengeName = medal.getChallenge().getName();
            // Case-insensitive substring test on the challenge name, which is lower-cased first,
            // so the phrase matches in any letter case; a TEAM challenge with such a name skips
            // the team-rank branch and falls through to the solo branch. getName() must be
            // non-null here.
            boolean isOmegaPlus = medal.getChallenge().getName().toLowerCase().contains("omega plus");
            //date
            if (medal.getChallengeEndDate() != null) {
                // An exception while setting the end date is logged, and the date row stays
                // visible without the date.
                try {
                    dialogNewMedalBinding.tvDate.setText(medal.getChallengeEndDate());
                } catch (Exception e) {
                    Logger.e("showNewMedalInfoDialog", "getChallengeEndDate error", e);
                }
            }

            //type
            if (Objects.equals(challengeType, ChallengeType.RANK)) {
                dialogNewMedalBinding.tvType.setText(R.string.cycling_medal_popup_rank_type);
                dialogNewMedalBinding.tvMilestoneTitle.setText(R.string.your_rank);
                DecimalFormat format = new DecimalFormat("#,###,###");
                final int rank = medal.getRank() == null ? 0 : medal.getRank();
                dialogNewMedalBinding.tvMilestone.setText(
                        context.getString(
                                R.string.rank_number,
                                format.format(rank),
                                format.format(medal.getChallenge().getParticipantCount())
                        )
                );
            } else if (Objects.equals(challengeType, ChallengeType.TEAM) && !isOmegaPlus) {
                dialogNewMedalBinding.tvType.setText(R.string.cycling_medal_popup_team_ranked_type);
                dialogNewMedalBinding.tvMilestoneTitle.setText(R.string.your_team_rank);
                DecimalFormat format = new DecimalFormat("#,###,###");
                final int rank = medal.getRank() == null ? 0 : medal.getRank();
                dialogNewMedalBinding.tvMilestone.setText(
                        context.getString(
                                R.string.rank_number,
                                format.format(rank),
                                format.format(medal.getChallenge().getParticipantCount())
                        )
                );
            } else {
                // Every other case, including TEAM challenges caught by the name test, shows the
                // score as a milestone; a null score leaves the milestone text as it is in the
                // layout.
                dialogNewMedalBinding.tvType.setText(R.string.cycling_medal_popup_solo_type);
                dialogNewMedalBinding.tvMilestoneTitle.setText(R.string.your_milestone);

                if (medal.getScore() != null) {

                 // Cycling scores are converted by MetricsExtKt.toKm with a " KM" suffix; every
                 // other activity type is treated as steps, formatted by IntExtKt.toCommaSeparated
                 // with a " Steps" suffix.
                 if(medal.getActivityType() == ChallengeActivityType.CYCLING_CHALLENGE) {
                     dialogNewMedalBinding.tvMilestone.setText(
                             MetricsExtKt.toKm(medal.getScore().floatValue()) + " KM"
                     );
                 } else {
                     dialogNewMedalBinding.tvMilestone.setText(
                             IntExtKt.toCommaSeparated(medal.getScore().intValue()) + " Steps"
                     );
                 }
                }
            }

            // A non-empty description takes over the milestone block: it replaces the milestone
            // title and hides the milestone value, so the rank or score set above is not shown.
            String replaceDesc = medal.getDescription();
            if (replaceDesc != null && !replaceDesc.isEmpty()) {
                Spanned spannedText;
                // The pattern looks for something tag-like anywhere: a '<' followed by a letter or
                // '/' and later a '>', with (?s) letting '.' cross newlines. "<b>10 km</b>"
                // matches and is parsed as HTML; "5 < 6" does not and goes through trademark
                // replacement instead.
                if (replaceDesc.matches("(?s).*<[a-zA-Z/][^>]*>.*")) {
                    spannedText = HtmlCompat.fromHtml(replaceDesc, HtmlCompat.FROM_HTML_MODE_LEGACY);
                } else {
                    spannedText = Util.replaceRegisteredTrademark(replaceDesc);
                }

                dialogNewMedalBinding.tvMilestoneTitle.setText(spannedText);
                dialogNewMedalBinding.tvMilestone.setVisibility(View.GONE);
            }
        }

        dialogNewMedalBinding.tvYouWonThis.setVisibility(View.GONE);

        // createBaseDialog builds and shows its own dialog at the default 360 dp width.
        Dialog dialog = ViewUtils.createBaseDialog(context, dialogNewMedalBinding.getRoot());
        dialog.setCancelable(true);
        // CLOSE dialog
        dialogNewMedalBinding.ivClose.setOnClickListener(v -> dialog.dismiss());
        // Tapping the medal opens the full-size image viewer for the origin URL, read again from
        // the medal at tap time; nothing happens without a URL.
        dialogNewMedalBinding.ivMedal.setOnClickListener(v -> {
            MedalImage image = medal.getMedalImage();
            if (image != null && image.getOrigin() != null && !image.getOrigin().isEmpty()) {
                NavigationUtils.navigateToImageDetail(dialogNewMedalBinding.getRoot().getContext(), image.getOrigin());
            }
        });
        return dialog;
    }

    /**
     * Uses the default width of 360 dp.
     */
    public static AlertDialog createBaseDialog(Context context, View view) {
        return createBaseDialog(context, view, 360);
    }

    /**
     * The dialog is shown by builder.show() before its window is sized, so the returned dialog is
     * already visible. The current window attributes are copied so the height stays as the theme
     * set it, and only the width is replaced, e.g. width 320 at density 3.0 gives 960 px.
     */
    public static AlertDialog createBaseDialog(Context context, View view, int width) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        AlertDialog dialog = builder.show();
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // Copy Background Dim amount
            layoutParams.copyFrom(window.getAttributes());
            // Copy LayoutParams Height
            int layoutParamsHeight = layoutParams.height;
            // Custom Width, Height retrieved from LayoutParams
            int layoutParamsWidth = convertDpToPx(width);
            window.setLayout(layoutParamsWidth, layoutParamsHeight);
        }
        return dialog;
    }

    /**
     * Icon-and-text notice at 320 dp: policyTitle and text are parsed as HTML in legacy mode while
     * title stays plain, and both controls only dismiss. There is no context check, so context
     * must be usable.
     */
    public static void showPolicyExpired(Context context, String policyTitle, String title, int icon, String text) {
        DialogNotificationPolicyCancelledBinding binding = DialogNotificationPolicyCancelledBinding.inflate(LayoutInflater.from(context));
        binding.tvPolicyTitle.setText(HtmlCompat.fromHtml(policyTitle, 0));
        binding.tvTitle.setText(title);
        binding.ivIcon.setImageResource(icon);
        binding.tvMessage.setText(HtmlCompat.fromHtml(text, 0));

        Dialog dialog = ViewUtils.createBaseDialog(context, binding.getRoot(), 320);
        binding.btnPositive.setOnClickListener(v -> dialog.dismiss());
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Payment-success notice for the saved-card case, not cancelable, so only its two controls
     * close it; the positive button runs the callback before dismissing, while the close icon
     * dismisses without it.
     */
    private static void showCardSavedPaymentSuccessful(Context context, View.OnClickListener btnClickListener) {
        DialogNotificationPolicyCancelledBinding dialogNotificationPolicyCancelledBinding = DialogNotificationPolicyCancelledBinding.inflate(LayoutInflater.from(context));
        dialogNotificationPolicyCancelledBinding.tvPolicyTitle.setText(HtmlCompat.fromHtml("Payment Successful", 0));
        dialogNotificationPolicyCancelledBinding.ivIcon.setImageResource(R.drawable.ic_dialog_ipay_payment_successful);
        dialogNotificationPolicyCancelledBinding.tvTitle.setText("");
        dialogNotificationPolicyCancelledBinding.tvMessage.setText(HtmlCompat.fromHtml("We have received your payment through <b>Razorpay</b> and your card has been successfully saved for future payment.", 0));

        Dialog dialog = ViewUtils.createBaseDialog(context, dialogNotificationPolicyCancelledBinding.getRoot(), 320);
        dialog.setCancelable(false);
        dialogNotificationPolicyCancelledBinding.btnPositive.setOnClickListener(v -> {
            if (btnClickListener != null) {
                btnClickListener.onClick(v);
            }
            dialog.dismiss();
        });
        // Close button
        dialogNotificationPolicyCancelledBinding.ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Same layout and rules as the saved-card variant with a shorter message: callback first, then
     * dismiss, and back press or an outside touch do nothing.
     */
    private static void showIpayPaymentSuccessful(Context context, View.OnClickListener btnClickListener) {
        DialogNotificationPolicyCancelledBinding dialogNotificationPolicyCancelledBinding = DialogNotificationPolicyCancelledBinding.inflate(LayoutInflater.from(context));
        dialogNotificationPolicyCancelledBinding.tvPolicyTitle.setText(HtmlCompat.fromHtml("Payment Successful", 0));
        dialogNotificationPolicyCancelledBinding.ivIcon.setImageResource(R.drawable.ic_dialog_ipay_payment_successful);
        dialogNotificationPolicyCancelledBinding.tvTitle.setText("");

        dialogNotificationPolicyCancelledBinding.tvMessage.setText(HtmlCompat.fromHtml("We have received your payment through <b>Razorpay</b>.", 0));

        Dialog dialog = ViewUtils.createBaseDialog(context, dialogNotificationPolicyCancelledBinding.getRoot(), 320);
        dialog.setCancelable(false);
        dialogNotificationPolicyCancelledBinding.btnPositive.setOnClickListener(v -> {
            if (btnClickListener != null) {
                btnClickListener.onClick(v);
            }
            dialog.dismiss();
        });
        dialog.setCancelable(false);
        // Close button
        dialogNotificationPolicyCancelledBinding.ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Succeeded or not, every status ends in the same payment-successful dialog; btnClickListener
     * runs when its positive button is tapped.
     */
    public static void showPaymentSuccessDialog(Context context, PaymentStatus paymentStatus, View.OnClickListener btnClickListener) {
        if (paymentStatus instanceof IPayPaymentStatus.IPayPaymentSucceeded) {
            IPayToken mcTokenizationRet = ((IPayPaymentStatus.IPayPaymentSucceeded) paymentStatus).getMcTokenizationRet();
            if (mcTokenizationRet != null) {
                mcTokenizationRet.getActionType();
            }
        }
        showIpayPaymentSuccessful(context, btnClickListener);
    }

    /**
     * The short overloads default the icon to the corporate-activated drawable, the label to "OK",
     * the width to 0, meaning 360 dp, and the countdown to 0, meaning the button is enabled at
     * once.
     */
    public static AlertDialog showPremiumProgrammeActivatedDialog(final Context context, final String title,
                                                                  final String description,
                                                                  final DialogInterface.OnClickListener onPositiveClickListener) {
        return showPremiumProgrammeActivatedDialog(context, title, description, R.drawable.ic_signup_corporate_activated, onPositiveClickListener, "OK", 0, 0);
    }

    /**
     * Passes imageUrl, which switches the dialog into image mode.
     */
    public static AlertDialog showPremiumProgrammeActivatedDialog(final Context context, final String title,
                                                                  final String description,
                                                                  final String imageUrl,
                                                                  final DialogInterface.OnClickListener onPositiveClickListener) {
        return showPremiumProgrammeActivatedDialog(context, title, description, R.drawable.ic_signup_corporate_activated, imageUrl, null, onPositiveClickListener, "OK", 0, 0);
    }

    public static AlertDialog showPremiumProgrammeActivatedDialog(final Context context, final String title,
                                                                  final String description, @DrawableRes int iconId,
                                                                  final DialogInterface.OnClickListener onPositiveClickListener) {
        return showPremiumProgrammeActivatedDialog(context, title, description, iconId, onPositiveClickListener, "OK", 0, 0);
    }

    /**
     * titleColor is a color int applied to the title text.
     */
    public static AlertDialog showPremiumProgrammeActivatedDialog(final Context context, final String title,
                                                                  final String description, @DrawableRes int iconId,
                                                                  Integer titleColor,
                                                                  final DialogInterface.OnClickListener onPositiveClickListener) {
        return showPremiumProgrammeActivatedDialog(context, title, description, iconId, null, titleColor, onPositiveClickListener, "OK", 0, 0);
    }

    public static AlertDialog showPremiumProgrammeActivatedDialog(final Context context, final String title,
                                                                  final String description, @DrawableRes int iconId,
                                                                  final DialogInterface.OnClickListener onPositiveClickListener,
                                                                  final String btnTitle, final int popupWidth, final int showButtonInSeconds) {
        return showPremiumProgrammeActivatedDialog(context, title, description, iconId, null, null, onPositiveClickListener, btnTitle, popupWidth, showButtonInSeconds);
    }

    /**
     * Full builder. Order matters: image mode hides title, message and description, but a non-null
     * description is applied afterwards and makes the description visible again.
     */
    public static AlertDialog showPremiumProgrammeActivatedDialog(final Context context, final String title,
                                                                  final String description, @DrawableRes int iconId,
                                                                  final String imageUrl, Integer titleColor,
                                                                  final DialogInterface.OnClickListener onPositiveClickListener,
                                                                  final String btnTitle, final int popupWidth, final int showButtonInSeconds) {
        if (context == null || context instanceof Activity && isFinishActivity((Activity) context)) {
            return null;
        }

        DialogSignupCorporateActivatedBinding binding = DialogSignupCorporateActivatedBinding.inflate(LayoutInflater.from(context));

        // A null title or button label keeps the text from the layout.
        if (title != null) {
            binding.tvTitle.setText(title);
        }
        if(titleColor != null) {
            binding.tvTitle.setTextColor(titleColor);
        }

        // iconId serves as both the Glide placeholder and the error image, so a failed download
        // still shows the default icon.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(context).load(imageUrl).placeholder(iconId).error(iconId).into(binding.ivIcon);
            binding.tvTitle.setVisibility(View.GONE);
            binding.tvMessage.setVisibility(View.GONE);
            binding.tvDescription.setVisibility(View.GONE);
        } else {
            binding.ivIcon.setImageResource(iconId);
        }

        // The message view becomes INVISIBLE rather than GONE when a description is shown, so it
        // still takes its space.
        if (description != null) {
            binding.tvDescription.setText(description);
            binding.tvDescription.setVisibility(View.VISIBLE);
            binding.tvMessage.setVisibility(View.INVISIBLE);
        }

        if (btnTitle != null) {
            binding.btnOk.setText(btnTitle);
        }

        // The button starts disabled and its label counts whole seconds down. With
        // showButtonInSeconds 3 the timer runs 3000 ms with a tick every 1000 ms; at 2500 ms left,
        // integer division gives "OK (2)". onFinish restores the plain label and enables the
        // button.
        if (showButtonInSeconds > 0) {
            binding.btnOk.setEnabled(false);
            new CountDownTimer(showButtonInSeconds * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.btnOk.setText(btnTitle + " (" + (millisUntilFinished / 1000) + ")");
                }

                @Override
                public void onFinish() {
                    binding.btnOk.setText(btnTitle);
                    binding.btnOk.setEnabled(true);
                }
            }.start();
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(binding.getRoot());

        // Shown at once and made non-cancelable, so only the button closes it; the button
        // dismisses first and then calls the listener with which = 0.
        final AlertDialog popup = alertDialogBuilder.show();
        popup.setCancelable(false);

        binding.btnOk.setOnClickListener(v -> {
            popup.dismiss();
            if (onPositiveClickListener != null) {
                onPositiveClickListener.onClick(popup, 0);
            }
        });

        // Sized like createBaseDialog but with a variable width: popupWidth above 0 replaces the
        // 360 dp default, e.g. 300 gives convertDpToPx(300).
        popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copy Background Dim amount
        layoutParams.copyFrom(popup.getWindow().getAttributes());
        // Copy LayoutParams Height
        int layoutParamsHeight = layoutParams.height;
        // Custom Width, Height retrieved from LayoutParams
        int layoutParamsWidth = convertDpToPx(360);
        if (popupWidth > 0) {
            layoutParamsWidth = convertDpToPx(popupWidth);
        }
        popup.getWindow().setLayout(layoutParamsWidth, layoutParamsHeight);

        return popup;
    }

    /**
     * leftButtonStr labels the negative button and rightButtonStr the positive one, each with its
     * own listener; the dialog is cancelable.
     */
    public static AlertDialog showNotification(final Context context, String title, String description,
                                               final int leftButtonStr, final DialogInterface.OnClickListener onClickListener,
                                               final int rightButtonStr, final DialogInterface.OnClickListener onPositiveClickListener) {

        return showPrompt(context, title, description, leftButtonStr, onClickListener, rightButtonStr, onPositiveClickListener, true, null);
    }

    /**
     * The landing variant with a negative id of 0 hides the negative button, so only OK reaches
     * the listener; null comes back for a missing or finishing context.
     */
    public static AlertDialog showManualNotification(final Context context, String title, String description,
                                                     final DialogInterface.OnClickListener onPositiveClickListener) {
        AlertDialog popup = showPrompt(context, title, description, 0, R.string.btn_ok, onPositiveClickListener, true);
        if (popup != null) {
            popup.show();
        }
        return popup;
    }

    /**
     * Prompts only when Google Play services are available, with the version inserted into the
     * message format. Update opens the store app through a market: URI and falls back to the store
     * web page when no app handles it; Not now only closes.
     */
    public static void showNewVersionAlert(final Activity context, String version) {
        if (isFinishActivity(context)) return;
        String title = context.getString(R.string.alert_new_version_title);
        String message = String.format(context.getString(R.string.alert_new_version_message), version);
        if (isGooglePlayServicesAvailable(context)) {
            showPrompt(context, title, message, R.string.btn_not_now, R.string.btn_update, (dialog, which) -> {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lantedor.bookdoc")));
                } catch (ActivityNotFoundException e) {
                    showAppInBrowser(context, "com.lantedor.bookdoc");
                }
            });
        }
    }

    /**
     * Opens the Play Store web page for packageName; if no app can open it, the exception is
     * swallowed and nothing happens.
     */
    public static void showAppInBrowser(Context context, String packageName) {
        String url = "https://play.google.com/store/apps/details?id=" + packageName;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignore) {

        }
    }

    /**
     * Resolves the message id after the usual context check, then shows the corporate dialog with
     * an OK button.
     */
    public static void showCorporateAlert(Context context, CharSequence title,
                                          @StringRes int strMessage,
                                          String urlImageSuccess,
                                          final DialogInterface.OnDismissListener onDismissListener) {
        if (context == null || (context instanceof Activity && isFinishActivity((Activity) context))) {
            return;
        }
        showCorporateAlert(context, title, context.getString(strMessage), urlImageSuccess, R.string.btn_ok, onDismissListener);
    }

    /**
     * Negative id 0 and no DialogListener mean only the dismiss listener reports that the dialog
     * closed.
     */
    public static void showCorporateAlert(Context context,
                                          CharSequence title, CharSequence message,
                                          String urlImageSuccess,
                                          int strBtnTitle,
                                          final DialogInterface.OnDismissListener onDismissListener) {
        showCorporatePrompt(context, title, message, urlImageSuccess, strBtnTitle,
                0, null, onDismissListener);
    }

    /**
     * Non-cancelable guide dialog from a fixed layout, with no context check;
     * ScrollingMovementMethod lets a long message scroll inside its TextView. The only button is
     * labelled with strNegativeTitle but calls onPositiveButtonClick before dismissing.
     */
    public static Dialog showShealthGuide(Context context,
                                          CharSequence title, CharSequence message,
                                          final int strNegativeTitle,
                                          final DialogListener onDismissListener) {
        final Dialog dialog = new Dialog(context, R.style.CorporateAlertDialog);
        dialog.setContentView(R.layout.shealth_guilde);
        dialog.setCancelable(false);

        // The title becomes visible only when it is non-empty.
        if (!TextUtils.isEmpty(title)) {
            TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
            txtTitle.setText(title);
            txtTitle.setVisibility(View.VISIBLE);
        }

        TextView txtMessage = (TextView) dialog.findViewById(R.id.txt_message);
        txtMessage.setText(message);
        txtMessage.setMovementMethod(new ScrollingMovementMethod());

        Button btnSave = (Button) dialog.findViewById(R.id.btn_save);
        btnSave.setText(strNegativeTitle);
        btnSave.setOnClickListener(view -> {
            if (onDismissListener != null) {
                onDismissListener.onPositiveButtonClick();
            }
            dialog.dismiss();
        });

        dialog.show();

        return dialog;
    }

    /**
     * Corporate dialog with two modes. Text mode shows title, message and a save button, plus a
     * cancel button when strNegativeTitle > 0. Image mode, chosen by urlImageSuccess, hides the
     * texts and the save button, tints the background and shows a close icon. The DialogListener
     * hears positive on save or close and negative on cancel; dismissListener sees every
     * dismissal.
     */
    public static Dialog showCorporatePrompt(Context context,
                                             CharSequence title, CharSequence message,
                                             String urlImageSuccess,
                                             int strPositiveTitle,
                                             final int strNegativeTitle,
                                             final DialogListener onDismissListener,
                                             final DialogInterface.OnDismissListener dismissListener) {
        if (context == null || (context instanceof Activity && isFinishActivity((Activity) context))) {
            return null;
        }
        final Dialog dialog = new Dialog(context, R.style.CorporateAlertDialog);
        dialog.setContentView(R.layout.dialog_corporate);
        dialog.setCancelable(false);
        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }


        TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
        if (!TextUtils.isEmpty(title)) {
            txtTitle.setText(title);
            txtTitle.setVisibility(View.VISIBLE);
        }

        TextView txtMessage = (TextView) dialog.findViewById(R.id.txt_message);
        txtMessage.setText(message);

        ImageButton imgBtnClose = (ImageButton) dialog.findViewById(R.id.btn_close);
        Button btnSave = (Button) dialog.findViewById(R.id.btn_save);

        // Only null selects text mode, so an empty URL string still switches to image mode.
        if (urlImageSuccess != null) {
            ImageView imgSuccess = (ImageView) dialog.findViewById(R.id.img_success);
            imgSuccess.setVisibility(View.VISIBLE);

            txtMessage.setVisibility(View.GONE);
            txtTitle.setVisibility(View.GONE);


            LinearLayout linearBg = (LinearLayout) dialog.findViewById(R.id.layout_notification);
            linearBg.setBackgroundColor(context.getResources().getColor(R.color.color_primary_trans));

            Glide.with(context).load(urlImageSuccess).placeholder(R.drawable.bg_placeholder).into(imgSuccess);

            btnSave.setVisibility(View.GONE);
            imgBtnClose.setVisibility(View.VISIBLE);
            imgBtnClose.setOnClickListener(view -> {
                if (onDismissListener != null) {
                    onDismissListener.onPositiveButtonClick();
                }
                dialog.dismiss();
            });
        }

        // The save button is set up in both modes; in image mode it is already GONE, so its label
        // and listener make no visible difference.
        btnSave.setText(strPositiveTitle);
        btnSave.setOnClickListener(view -> {
            if (onDismissListener != null) {
                onDismissListener.onPositiveButtonClick();
            }
            dialog.dismiss();
        });

        // Valid resource ids are positive, so > 0 means a negative label was given.
        if (strNegativeTitle > 0) {
            Button btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
            btnCancel.setVisibility(View.VISIBLE);
            btnCancel.setText(strNegativeTitle);
            btnCancel.setOnClickListener(view -> {
                if (onDismissListener != null) {
                    onDismissListener.onNegativeButtonClick();
                }
                dialog.dismiss();
            });
        }

        dialog.show();

        return dialog;
    }

    /**
     * Non-cancelable device chooser: close and cancel only dismiss, while the device button calls
     * the caller's listener directly without dismissing, so that listener closes the returned
     * dialog if needed.
     */
    public static Dialog showChooseYourDeviceDialog(Context context,
                                                    final View.OnClickListener nokiaHealthListener) {
        if (context == null || (context instanceof Activity && isFinishActivity((Activity) context))) {
            return null;
        }
        final Dialog dialog = new Dialog(context, R.style.CorporateAlertDialog);
        dialog.setContentView(R.layout.dialog_choose_health_device);
        dialog.setCancelable(false);

        ImageButton btnClose = (ImageButton) dialog.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(view -> dialog.dismiss());

        Button btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> dialog.dismiss());

        ImageButton btnNokiaHealth = (ImageButton) dialog.findViewById(R.id.btn_nokia_health);
        btnNokiaHealth.setOnClickListener(nokiaHealthListener);

        dialog.show();

        return dialog;
    }

    /**
     * Both the close icon and OK call onPositiveButtonClick before dismissing, so callers get the
     * same callback whichever one was tapped; the dialog is non-cancelable.
     */
    public static Dialog showCorporateUser(Context context,
                                           String title, String message,
                                           final DialogListener onDismissListener,
                                           final DialogInterface.OnDismissListener dismissListener) {
        if (context == null || (context instanceof Activity && isFinishActivity((Activity) context))) {
            return null;
        }
        final Dialog dialog = new Dialog(context, R.style.CorporateAlertDialog);
        dialog.setContentView(R.layout.dialog_corporate_user);
        dialog.setCancelable(false);
        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }

        TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
        if (!TextUtils.isEmpty(title)) {
            txtTitle.setText(title);
            txtTitle.setVisibility(View.VISIBLE);
        }

        TextView txtMessage = (TextView) dialog.findViewById(R.id.txt_message);
        txtMessage.setText(message);

        ImageButton imgBtnClose = (ImageButton) dialog.findViewById(R.id.btn_close);
        Button btnOk = (Button) dialog.findViewById(R.id.btn_ok);
        imgBtnClose.setOnClickListener(view -> {
            if (onDismissListener != null) {
                onDismissListener.onPositiveButtonClick();
            }
            dialog.dismiss();
        });
        btnOk.setOnClickListener(view -> {
            if (onDismissListener != null) {
                onDismissListener.onPositiveButtonClick();
            }
            dialog.dismiss();
        });
        dialog.show();
        return dialog;
    }

    /**
     * Line counts exist only once the view has been laid out, so the sizing runs in a global
     * layout listener after setText; empty names and a null view are ignored.
     */
    public static void setDoctorName(final TextView textView, final String name, final int maxLines) {
        if (textView == null || TextUtils.isEmpty(name)) {
            return;
        }
        textView.setText(name);
        textView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // More lines than allowed: clamp to maxLines. Fewer: the height is fixed
                        // to one line plus 2 dp, e.g. a 40 px line at density 2.0 gives 44 px.
                        // Exactly maxLines: if the last allowed line ends at the end of name, the
                        // height becomes maxLines lines plus 2 dp; otherwise it is left alone.
                        if (textView.getLineCount() > maxLines) {
                            textView.setMaxLines(maxLines);
                        } else if (textView.getLineCount() < maxLines) {
                            textView.setHeight(textView.getLineHeight() + convertDpToPx(2));
                        } else {
                            if (textView.getLayout().getLineEnd(maxLines - 1) == name.length()) {
                                textView.setHeight(textView.getLineHeight() * maxLines + convertDpToPx(2));
                            }
                        }
                        // Removing the listener makes it run once; left in place, it would resize
                        // the view on every later layout pass.
                        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );
    }


    /**
     * Uses the system display metrics, so no Context is needed; applyDimension multiplies by
     * density and the result is rounded, e.g. 360 dp at density 2.75 gives 990 px.
     */
    public static int convertDpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * Divides by the context's density with no rounding, e.g. 300 px at density 2.0 gives 150.0.
     */
    public static Float convertPxToDp(Context context, int px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * Takes the activity from BookDocApp.getCurrentActivity and prompts only when Play services
     * are available; OK opens the store listing for the package in the URI, falling back to the
     * web page, and Cancel runs dialogListener.
     */
    public static void requireInstallGoogleFit(DialogInterface.OnClickListener dialogListener) {
        final Activity activity = BookDocApp.getCurrentActivity();
        if (isGooglePlayServicesAvailable(activity)) {
            showPrompt(activity, 0, R.string.msg_install_google_fit_app,
                    R.string.btn_cancel, dialogListener,
                    R.string.btn_ok, (dialog, which) -> {
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.fitness")));
                        } catch (ActivityNotFoundException e) {
                            showAppInBrowser(activity, "com.google.android.apps.fitness");
                        }
                    });
        }
    }

    /**
     * Same flow as requireInstallGoogleFit, for a different package.
     */
    public static void requireInstallSHealth(DialogInterface.OnClickListener dialogListener) {
        final Activity activity = BookDocApp.getCurrentActivity();
        if (isGooglePlayServicesAvailable(activity)) {
            showPrompt(activity, 0, R.string.msg_install_s_health_app,
                    R.string.btn_cancel, dialogListener,
                    R.string.btn_ok, (dialog, which) -> {
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sec.android.app.shealth")));
                        } catch (ActivityNotFoundException e) {
                            showAppInBrowser(activity, "com.sec.android.app.shealth");
                        }
                    });
        }
    }

    /**
     * No Play services check and no context check beyond showPrompt's null test; OK opens an
     * external web page through NavigationUtils and Cancel runs dialogListener.
     */
    public static void requireHiHealthInstall(Context context, DialogInterface.OnClickListener dialogListener) {
        showPrompt(context, 0, R.string.msg_install_hi_health_app,
                R.string.btn_cancel, dialogListener,
                R.string.btn_ok, (dialog, which) -> {
                    NavigationUtils.Companion.navigateToExternalWeb(context,"https://appgallery.huawei.com/app/C10414141");
                });
    }

    /**
     * Opens a web share URL with text appended as the query value; startActivity throws
     * ActivityNotFoundException if no app handles the view intent.
     */
    public static void shareTwitter(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://twitter.com/intent/tweet?text=" + text));
        context.startActivity(intent);
    }

    /**
     * Reports a network error on the current activity and does nothing if there is none. A null
     * error shows the generic toast. The checks run in order: no connection or timeout, then IP
     * blocking, then a generic failure, and only then the server message, so a timeout that
     * carries a message still shows the no-internet alert; if nothing matches and the message is
     * null, nothing is shown.
     */
    public static void showStringError(ResponseError error) {
        AppCompatActivity activity = BookDocApp.getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (error == null) {
            Toast.makeText(activity, R.string.err_unknown, Toast.LENGTH_LONG).show();
            return;
        }
        if (error.isNoConnection() || error.isTimeOut()) {
            ViewUtils.showAlert(activity, R.string.err_no_internet_connection, (dialog, which) -> dialog.dismiss());
        } else if (error.isIpBlocking()) {
            ViewUtils.showAlert(activity, R.string.err_ip_blocking, (dialog, which) -> dialog.dismiss());
        } else if (error.hasSomethingWrong()) {
            Toast.makeText(activity, R.string.err_unknown, Toast.LENGTH_LONG).show();
        } else if (error.message != null) {
            Toast.makeText(activity, error.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Show a view with animation
     */
    public static void expandView(final View v) {
        // The view is measured first to learn its full height, then shrunk to 1 px and made
        // visible, so it appears collapsed and grows from there.
        v.measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the height becomes WRAP_CONTENT instead of the measured
                // pixels, so later content changes still resize the view; before that it grows in
                // a straight line, e.g. target 300 px at interpolatedTime 0.5 gives 150 px.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // The duration is the height in dp taken as milliseconds, 1 ms per dp: 300 px at density
        // 2.0 gives 150 ms.
        int size = (int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density);
        a.setDuration(size);
        v.startAnimation(a);
    }

    /**
     * Collapse a view with animation
     */
    public static void collapseView(final View v) {
        // Starts from the current measured height, so the view must already have been measured;
        // the height shrinks in a straight line, e.g. 200 px at 0.25 gives 150 px, and on the
        // final frame the view is set GONE.
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Same duration rule as expandView, 1 ms per dp of starting height.
        int size = (int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density);
        a.setDuration(size);
        v.startAnimation(a);
    }

    /**
     * Reward tier dialog after the usual context check; the window is stretched to full width and
     * centred, and each tier value goes into its own TextView.
     */
    public static void showInfoUserRankDialog(Context context, String strNoTierNumber, String strBronze,
                                              String strSilver, String strGold) {

        if (context == null || (context instanceof Activity && isFinishActivity((Activity) context))) {
            return;
        }

        final Dialog dialogInfoReward = new Dialog(context, R.style.CorporateAlertDialog);

        dialogInfoReward.setContentView(R.layout.dialog_info_reward);

        Window window = dialogInfoReward.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }

        ImageView ivClose = (ImageView) dialogInfoReward.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(view -> dialogInfoReward.dismiss());

        TextView noTierPoint = (TextView) dialogInfoReward.findViewById(R.id.txt_no_tier_popup);
        noTierPoint.setText(TextUtils.isEmpty(strNoTierNumber) ? "null" : strNoTierNumber);

        TextView bronzePoint = (TextView) dialogInfoReward.findViewById(R.id.txt_bronze_popup);
        bronzePoint.setText(TextUtils.isEmpty(strBronze) ? "null" : strBronze);

        TextView silverPoint = (TextView) dialogInfoReward.findViewById(R.id.txt_silver_popup);
        silverPoint.setText(TextUtils.isEmpty(strSilver) ? "null" : strSilver);

        TextView goldPoint = (TextView) dialogInfoReward.findViewById(R.id.txt_gold_popup);
        goldPoint.setText(TextUtils.isEmpty(strGold) ? "null" : strGold);

        ImageView btnClose = (ImageView) dialogInfoReward.findViewById(R.id.ivClose);
        btnClose.setOnClickListener(view -> dialogInfoReward.dismiss());

        dialogInfoReward.show();
    }

    /**
     * Only a null context is checked. The buttons get the caller's listeners directly and do not
     * dismiss, and the dialog is non-cancelable, so those listeners must close the returned
     * dialog.
     */
    public static Dialog showPopupLoginOrCorporateActivate(Context context, final int strTitle,
                                                           final int strDescription, final int strAccept,
                                                           final View.OnClickListener acceptListener,
                                                           final int strCancel, final View.OnClickListener cancelListener,
                                                           final boolean showTitle) {

        if (context == null) {
            return null;
        }

        final Dialog dialog = new Dialog(context, R.style.CorporateAlertDialog);

        dialog.setContentView(R.layout.dialog_discover);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }

        TextView txtTitleDiscover = (TextView) dialog.findViewById(R.id.txt_title_discover);
        // The title is made visible and filled only when showTitle is true; otherwise strTitle is
        // ignored.
        txtTitleDiscover.setVisibility(showTitle ? View.VISIBLE : View.GONE);

        if (showTitle) {
            txtTitleDiscover.setText(strTitle);
        }

        TextView txtDescriptionDiscover = (TextView) dialog.findViewById(R.id.txt_description_discover);
        txtDescriptionDiscover.setText(strDescription);

        Button btnOk = (Button) dialog.findViewById(R.id.btn_ok);
        btnOk.setText(strAccept);
        btnOk.setOnClickListener(acceptListener);

        Button btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
        btnCancel.setText(strCancel);
        btnCancel.setOnClickListener(cancelListener);

        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * acceptListener is called without a null check, so it must be non-null; the positive button
     * dismisses first and then calls it. The negative button only dismisses and is hidden when
     * showNegativeButton is false.
     */
    public static Dialog showPopupInvalidQrCode(Context context, String strTitle,
                                                String strDescription, final int iconId,
                                                final View.OnClickListener acceptListener,
                                                boolean showNegativeButton, DialogInterface.OnDismissListener onDismiss) {

        if (context == null) {
            return null;
        }
        DialogQrExpiredBinding binding = DialogQrExpiredBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = createBaseDialog(context, binding.getRoot());

        binding.tvErrorTitle.setText(strTitle);
        binding.ivIcon.setImageResource(iconId);
        binding.tvErrorDescription.setText(strDescription);
        binding.btnPositive.setOnClickListener(v -> {
            dialog.dismiss();
            acceptListener.onClick(v);
        });
        binding.btnNegative.setOnClickListener(v -> dialog.dismiss());
        if (!showNegativeButton) {
            binding.btnNegative.setVisibility(View.GONE);
        }
        // onDismiss may be null; when set it fires for every close, including the positive path.
        dialog.setOnDismissListener(onDismiss);
        dialog.show();
        return dialog;
    }

    /**
     * Shows the negative button and sets no dismiss listener.
     */
    public static Dialog showPopupInvalidQrCode(Context context, String strTitle,
                                                String strDescription, final int iconId,
                                                final View.OnClickListener acceptListener) {

        return showPopupInvalidQrCode(context, strTitle, strDescription, iconId, acceptListener, true, null);
    }

    /**
     * Views are found through the dialog, which searches the binding root set as its view; OK
     * cancels the dialog, which also fires any cancel listener before dismissing, and then calls
     * acceptListener if one is given.
     */
    public static Dialog showPopupSuccessfulSponsorrQrCode(Context context, float value, String sponsor, final View.OnClickListener acceptListener) {
        if (context == null) {
            return null;
        }
        DialogQrSponsorSuccessBinding dialogQrSponsorSuccessBinding = DialogQrSponsorSuccessBinding.inflate(LayoutInflater.from(context));

        Dialog dialog = createBaseDialog(context, dialogQrSponsorSuccessBinding.getRoot());
        TextView txtBody = dialog.findViewById(R.id.tvSponsorName);

        txtBody.setText(sponsor);
        Button btnOk = dialog.findViewById(R.id.btnPositive);
        btnOk.setOnClickListener(view -> {
            dialog.cancel();
            if (acceptListener != null) {
                acceptListener.onClick(view);
            }
        });
        dialog.show();
        return dialog;
    }


    /**
     * Cancel only dismisses; OK gets acceptListener directly and does not dismiss, so the caller
     * closes the dialog.
     */
    public static Dialog showConfirmationDialog(Context context,
                                                final int strTitle, final int strDescription, final int strCancel,
                                                final int strOk, final View.OnClickListener acceptListener) {

        if (context == null || (context instanceof Activity && isFinishActivity((Activity) context))) {
            return null;
        }

        final Dialog dialog = new Dialog(context, R.style.CorporateAlertDialog);

        dialog.setContentView(R.layout.dialog_confirm);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);

        }

        TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
        txtTitle.setText(strTitle);

        TextView txtSubTitle = (TextView) dialog.findViewById(R.id.txt_sub_title);
        txtSubTitle.setText(strDescription);

        Button btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
        btnCancel.setText(strCancel);
        btnCancel.setOnClickListener(v -> dialog.dismiss());

        Button btnOk = (Button) dialog.findViewById(R.id.btn_ok);
        btnOk.setText(strOk);
        btnOk.setOnClickListener(acceptListener);

        dialog.show();

        return dialog;
    }

    /**
     * Loads HTML content into a WebView with no base URL and caching off. With a WebViewClient
     * set, link taps load inside the view rather than in another app. The positive button calls
     * its listener before dismissing; the close icon only dismisses.
     */
    public static Dialog showWebviewDialog(Context context,
                                           String title, String content,
                                           String strPositive,
                                           View.OnClickListener positiveClickListener) {
        if (context == null || (context instanceof Activity && isFinishActivity((Activity) context))) {
            return null;
        }

        final Dialog dialog = new Dialog(context, R.style.CorporateAlertDialog);

        dialog.setContentView(R.layout.dialog_chat_disclaimer);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);

        }

        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvErrorTitle);
        tvTitle.setText(title);

        if (strPositive != null) {
            TextView tvPositive = (TextView) dialog.findViewById(R.id.btnPositive);
            tvPositive.setText(strPositive);
        }

        dialog.findViewById(R.id.btnPositive).setOnClickListener(v -> {
            if (positiveClickListener != null) {
                positiveClickListener.onClick(v);
            }
            dialog.dismiss();
        });

        dialog.findViewById(R.id.ivClose).setOnClickListener(v -> dialog.dismiss());

        WebView wv = (WebView) dialog.findViewById(R.id.wvTermsAndConditions);

        WebViewClient webClient = new WebViewClient();
        WebChromeClient webChromeClient = new WebChromeClient();

        wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wv.setWebViewClient(webClient);
        wv.setWebChromeClient(webChromeClient);
        wv.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

        dialog.show();
        return dialog;
    }

    /**
     * Disclaimer with no button callback.
     */
    public static Dialog showHealthCoachDisclaimer(Context context) {
        return showHealthCoachDisclaimer(context, null);
    }

    /**
     * Title and text come from string resources; the null button label keeps the layout default.
     */
    public static Dialog showHealthCoachDisclaimer(Context context, View.OnClickListener positiveClickListener) {
        return showNewWebviewDialog(context,
                context.getString(R.string.nutritionist_disclaimer_title),
                context.getString(R.string.nutritionist_disclaimer_text),
                null,
                positiveClickListener);
    }

    /**
     * tncs must be non-null; its value is used as the HTML body.
     */
    public static Dialog showTeleconsultTnCsDialog(Context context, TermsAndConditions tncs, View.OnClickListener positiveClickListener) {
        return showNewWebviewDialog(context,
                context.getString(R.string.txt_teleconsult_disclaimer),
                tncs.getValue(),
                null,
                positiveClickListener);
    }

    /**
     * View-binding form of showWebviewDialog at 320 dp. Newlines become <br/> before the content
     * reaches ContentWebview, e.g. "a\nb" becomes "a<br/>b", so plain-text line breaks survive
     * HTML layout; a null title or label keeps the layout default.
     */
    public static Dialog showNewWebviewDialog(Context context,
                                              String title, String content,
                                              String strPositive,
                                              View.OnClickListener positiveClickListener) {
        if (context == null || (context instanceof Activity && isFinishActivity((Activity) context))) {
            return null;
        }
        DialogChatDisclaimerBinding binding = DialogChatDisclaimerBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = createBaseDialog(context, binding.getRoot(), 320);
        if (title != null) {
            binding.tvErrorTitle.setText(title);
        }
        if (strPositive != null) {
            binding.btnPositive.setText(strPositive);
        }
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        binding.btnPositive.setOnClickListener(v -> {
            if (positiveClickListener != null) {
                positiveClickListener.onClick(v);
            }
            dialog.dismiss();
        });

        ContentWebview wvTermsAndConditions = binding.wvTermsAndConditions;
        if (content != null) {
            wvTermsAndConditions.setContent(content.replace("\n", "<br/>"));
        }
        dialog.show();
        return dialog;
    }

    /**
     * Non-cancelable disclaimer whose only way out is the positive button.
     */
    public static Dialog showCustomDisclaimerDialog(Context context,
                                                    String disclaimerTitle, String disclaimerContent) {
        if (context == null || (context instanceof Activity && isFinishActivity((Activity) context))) {
            return null;
        }
        final Dialog dialog = new Dialog(context, R.style.CorporateAlertDialog);

        dialog.setContentView(R.layout.dialog_custom_disclaimer);

        TextView tvDisclaimerTitle = (TextView) dialog.findViewById(R.id.tvDisClaimerTitle);
        tvDisclaimerTitle.setText(disclaimerTitle);

        TextView tvDisclaimerContent = (TextView) dialog.findViewById(R.id.tvDisclaimerContent);
        tvDisclaimerContent.setText(disclaimerContent);

        dialog.setCancelable(false);
        dialog.findViewById(R.id.btnPositive).setOnClickListener(v -> dialog.dismiss());

        dialog.show();
        return dialog;
    }

    /**
     * mProvider fills the placeholder in the description format; the window is full width and
     * centred, and the button only dismisses.
     */
    public static Dialog showPopupSleepUnavailable(Context context, String mProvider) {
        if (context == null || (context instanceof Activity && isFinishActivity((Activity) context))) {
            return null;
        }
        final Dialog dialog = new Dialog(context, R.style.CorporateAlertDialog);
        dialog.setContentView(R.layout.dialog_sleep_unavailable);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }

        TextView tvDesc = (TextView) dialog.findViewById(R.id.tvErrorDescription);
        tvDesc.setText(context.getString(R.string.txt_desc_dialog_sleep_unavailable, mProvider));

        dialog.findViewById(R.id.btnPositive).setOnClickListener(v -> dialog.dismiss());

        dialog.show();
        return dialog;
    }

    /**
     * No context check. A non-empty challenge types description, parsed as HTML, replaces the
     * default explanation block; otherwise the default block is shown. Cycling challenges also
     * hide the ranked section and use a cycling-specific answer text.
     */
    public static void showChallengeTypeDialog(Context context, ChallengeResponse challenge) {
        DialogChallengeTypesInfoBinding binding = DialogChallengeTypesInfoBinding.inflate(LayoutInflater.from(context));
        String challengeTypesDescription = challenge.getChallengeTypesDescription();
        if (challengeTypesDescription != null && !challengeTypesDescription.isEmpty()) {
            binding.llDefault.setVisibility(View.GONE);
            binding.tvCustomText.setVisibility(View.VISIBLE);
            Spanned spannedText = HtmlCompat.fromHtml(challengeTypesDescription, HtmlCompat.FROM_HTML_MODE_LEGACY);
            binding.tvCustomText.setText(spannedText);
        } else {
            binding.tvCustomText.setVisibility(View.GONE);
            binding.llDefault.setVisibility(View.VISIBLE);
        }

        if (challenge.getActivityType() == ChallengeActivityType.CYCLING_CHALLENGE) {
            binding.llRanked.setVisibility(View.GONE);
            binding.tvAnswer2.setText(R.string.txt_solo_line_4_cycling_challenge);
        }

        Dialog dialog = createBaseDialog(context, binding.getRoot());

        binding.btnPositive.setOnClickListener(v -> dialog.dismiss());
        binding.btnDialogClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * listener is called without a null check, so it must be non-null; it gets the DialogInterface
     * BUTTON_NEGATIVE or BUTTON_POSITIVE constant before the dialog dismisses. The binding root is
     * the content of a CorporateAlertDialog-styled Dialog stretched to full width.
     */
    @SuppressLint("RestrictedApi")
    public static Dialog showOkCancelDialog(Context context, boolean cancelable,
                                            String textTitle, String textDescription,
                                            final int strOkBtn, final int strCancelBtn,
                                            DialogInterface.OnClickListener listener) {

        if (context == null || (context instanceof Activity && isFinishActivity((Activity) context))) {
            return null;
        }

        final Dialog dialog = new Dialog(context, R.style.CorporateAlertDialog);
        DialogOkCancelBinding dialogBinding = DialogOkCancelBinding.inflate(LayoutInflater.from(context));

        dialog.setContentView(dialogBinding.getRoot());

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }

        dialogBinding.txtTitle.setText(textTitle);
        dialogBinding.txtSubTitle.setText(textDescription);

        dialogBinding.btnCancel.setText(strCancelBtn);
        dialogBinding.btnCancel.setOnClickListener(v -> {
            listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            dialog.dismiss();
        });

        dialogBinding.btnOk.setText(strOkBtn);
        dialogBinding.btnOk.setOnClickListener(v -> {
            listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            dialog.dismiss();
        });

        dialog.setCancelable(cancelable);
        dialog.show();

        return dialog;
    }

    /**
     * Non-cancelable OK/Cancel dialog whose description format gets the payment_cancelled text
     * inserted.
     */
    public static Dialog showPaymentCancelledDialog(Context context, DialogInterface.OnClickListener listener) {
        return showOkCancelDialog(context, false, context.getString(R.string.txt_title_payment_unsuccessful),
                context.getString(R.string.txt_desc_payment_unsuccessful, context.getString(R.string.payment_cancelled)), R.string.btn_ok, R.string.btn_cancel, listener);
    }

    /**
     * Same as the cancelled variant but with the description string that takes no arguments.
     */
    public static Dialog showPaymentFailedDialog(Context context, DialogInterface.OnClickListener listener) {
        return showOkCancelDialog(context, false, context.getString(R.string.txt_title_payment_unsuccessful),
                context.getString(R.string.txt_desc_payment_unsuccessful_unformatted), R.string.btn_ok, R.string.btn_cancel, listener);
    }

    /**
     * Shares plain text through the system chooser. With a challenge name the message is picked by
     * activity type (swimming, cycling, or the default), otherwise the generic share text is used;
     * an empty or null link falls back to the production store link. The final text is message,
     * newline, link.
     */
    public static void shareChallenge(Context context, String challengeName, String challengeLink, ChallengeActivityType activityType) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        String shareContent;
        if (challengeName != null && !challengeName.isEmpty()) {
            if(activityType == ChallengeActivityType.SWIMMING_CHALLENGE) {
                shareContent = context.getString(R.string.share_challenge_content_swimming, challengeName);
            } else if(activityType == ChallengeActivityType.CYCLING_CHALLENGE) {
                shareContent = context.getString(R.string.share_challenge_content_cycling, challengeName);
            } else {
                shareContent = context.getString(R.string.share_challenge_content, challengeName);
            }
        } else {
            shareContent = context.getText(R.string.share_content).toString();
        }

        if (challengeLink == null || challengeLink.isEmpty()) {
            challengeLink = Config.APP_STORE_PROD_LINK;
        }

        sendIntent.putExtra(Intent.EXTRA_TEXT, shareContent + "\n" + challengeLink);

        Intent shareIntent = Intent.createChooser(sendIntent, "Share to");
        context.startActivity(shareIntent);
    }

    /**
     * Same chooser flow: name, newline, link, with the store link as fallback.
     */
    public static void shareSearchBookDoctor(Context context, String name, String doctorLink) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        if (doctorLink == null || doctorLink.isEmpty()) {
            doctorLink = Config.APP_STORE_PROD_LINK;
        }

        sendIntent.putExtra(Intent.EXTRA_TEXT, name + "\n" + doctorLink);

        Intent shareIntent = Intent.createChooser(sendIntent, "Share to");
        context.startActivity(shareIntent);
    }

    /**
     * Shown at 320 dp by createBaseDialog; the positive button calls listenerPos with which = 1
     * and does not dismiss, so listenerPos must be non-null and must close the dialog itself.
     */
    public static Dialog showNewChatMessageDialog(Context context,
                                                  String content,
                                                  DialogInterface.OnClickListener listenerPos) {

        if (context == null || (context instanceof Activity && isFinishActivity((Activity) context))) {
            return null;
        }

        DialogNewChatMessageBinding binding = DialogNewChatMessageBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = createBaseDialog(context, binding.getRoot(), 320);

        binding.tvMessage.setText(content);
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        binding.btnPositive.setOnClickListener(v -> listenerPos.onClick(dialog, 1));

        return dialog;
    }

    /**
     * Shown at 320 dp; the positive button passes Dialog.BUTTON_POSITIVE to the optional listener
     * and then dismisses, and the close icon only dismisses.
     */
    public static Dialog showNewOneButtonDialog(Context context,
                                                String title,
                                                String content,
                                                String button,
                                                @DrawableRes int imageId,
                                                DialogInterface.OnClickListener btnClickListener) {
        if (context == null || (context instanceof Activity && isFinishActivity((Activity) context))) {
            return null;
        }

        DialogNewOneButtonBinding binding = DialogNewOneButtonBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = createBaseDialog(context, binding.getRoot(), 320);
        binding.tvMessage.setText(content);
        binding.tvTitle.setText(title);
        binding.btnPositive.setText(button);
        binding.ivIcon.setImageResource(imageId);
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        binding.btnPositive.setOnClickListener(view -> {
            if (btnClickListener != null) {
                btnClickListener.onClick(dialog, Dialog.BUTTON_POSITIVE);
            }
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * No context check; content is parsed as HTML, a null btnText keeps the layout label, and the
     * button dismisses before calling the listener with which = 0.
     */
    public static Dialog showNop30Dialog(Context context, String title, @DrawableRes int icon, String content, String btnText, DialogInterface.OnClickListener btnClickListener) {
        DialogNop30ChallengeBinding binding = DialogNop30ChallengeBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = createBaseDialog(context, binding.getRoot(), 320);
        binding.tvTitle.setText(title);
        binding.ivImage.setImageResource(icon);
        binding.tvMessage.setText(HtmlCompat.fromHtml(content, 0));
        if (btnText != null) binding.btnPositive.setText(btnText);
        binding.btnPositive.setOnClickListener(view -> {
            dialog.dismiss();
            if (btnClickListener != null) {
                btnClickListener.onClick(dialog, 0);
            }
        });
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /**
     * No context check and no buttons wired here; title and description are both parsed as HTML,
     * so neither may be null.
     */
    public static Dialog showDarkErrorDialog(Context context, String title, String description) {
        DialogDarkErrorBinding binding = DialogDarkErrorBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = createBaseDialog(context, binding.getRoot(), 320);
        binding.tvTitle.setText(HtmlCompat.fromHtml(title, 0));
        binding.tvMessage.setText(HtmlCompat.fromHtml(description, 0));
        dialog.show();
        return dialog;
    }
}
