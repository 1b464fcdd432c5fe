/*
 * Static helpers for the older screens: they build and show dialogs, show and hide the soft
 * keyboard, share text through intents, convert between dp and px and animate views open or
 * closed. Many dialog helpers first return null, or do nothing, when the context is null or is an
 * activity that Utils.isFinishActivity flags. They then inflate a layout or view binding, fill it,
 * wire the buttons and show it. Many go through createBaseDialog, which shows the AlertDialog at
 * once and gives it a transparent background and a fixed dp width, so the dialogs it returns are
 * already on screen. The String-based showPrompt is where the showAlert, showNotification and
 * int-based showPrompt overloads end up. A few helpers take the current activity or user from
 * BookDocApp instead of a context argument.
 */
package com.lantedor.bookdoc.oldArch.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.BitmapKt;
import androidx.core.text.HtmlKt;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.config.Config;
import com.lantedor.bookdoc.databinding.DialogChallengeTypesInfoBinding;
import com.lantedor.bookdoc.databinding.DialogChatDisclaimerBinding;
import com.lantedor.bookdoc.databinding.DialogDarkErrorBinding;
import com.lantedor.bookdoc.databinding.DialogGeneralBinding;
import com.lantedor.bookdoc.databinding.DialogNewChatMessageBinding;
import com.lantedor.bookdoc.databinding.DialogNewMedalBinding;
import com.lantedor.bookdoc.databinding.DialogNewOneButtonBinding;
import com.lantedor.bookdoc.databinding.DialogNop30ChallengeBinding;
import com.lantedor.bookdoc.databinding.DialogNop30ChallengeChallengeIncompleteBinding;
import com.lantedor.bookdoc.databinding.DialogNop30ChallengeHealthyConfirmationBinding;
import com.lantedor.bookdoc.databinding.DialogNop30ConfirmToShowCodeBinding;
import com.lantedor.bookdoc.databinding.DialogNotificationPolicyCancelledBinding;
import com.lantedor.bookdoc.databinding.DialogQrExpiredBinding;
import com.lantedor.bookdoc.databinding.DialogQrSponsorSuccessBinding;
import com.lantedor.bookdoc.databinding.DialogSignupCorporateActivatedBinding;
import com.lantedor.bookdoc.databinding.DialogWammQuizResponseBinding;
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse;
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopVoucher;
import com.lantedor.bookdoc.newArch.data.remote.models.response.WammRsvp;
import com.lantedor.bookdoc.newArch.models.TermsAndConditions;
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType;
import com.lantedor.bookdoc.newArch.utils.ContentWebview;
import com.lantedor.bookdoc.newArch.utils.IntExtKt;
import com.lantedor.bookdoc.newArch.utils.MetricsExtKt;
import com.lantedor.bookdoc.newArch.utils.NavigationUtils;
import com.lantedor.bookdoc.oldArch.common.model.Employer;
import com.lantedor.bookdoc.oldArch.common.model.Medal;
import com.lantedor.bookdoc.oldArch.common.network.ResponseError;
import com.lantedor.bookdoc.oldArch.common.views.AlertableEdittext;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Holds only static members plus two listener interfaces, and its one field is a constant, so no
 * state carries over between calls; each dialog owns the views it inflates.
 */
public class ViewUtils {

    /**
     * Default dialog width in dp for createBaseDialog and showPremiumProgrammeActivatedDialog;
     * convertDpToPx turns it into pixels, e.g. 720 px at density 2.0.
     */
    private static final int DEFAULT_POPUP_WIDTH_DP = 360;

    public static void loadAvatar(Context context, String thumbnailUrl, ImageView imageAvatar) {
        // Glide shows the avatar drawable while the URL loads, so the ImageView always has an
        // image even before the request finishes.
        Glide.with(context).load(thumbnailUrl).placeholder(R.drawable.ic_avatar).into(imageAvatar);
    }

    public static void loadAvatar(Context context, String thumbnailUrl, CustomTarget<Drawable> callback) {
        // Same load as the ImageView overload, but the result goes to a CustomTarget, which lets
        // the caller put the drawable somewhere other than an ImageView.
        Glide.with(context).load(thumbnailUrl).placeholder(R.drawable.ic_avatar).into(callback);
    }

    public static void toGrayScale(ImageView imageView) {
        // A saturation of 0 removes all colour, so the image is drawn in grey tones; the filter
        // replaces any earlier colour filter on the view.
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        imageView.setColorFilter(filter);
    }

    public static TextView createTextView(Context context, int layoutId, String text) {
        // The layout's root must be a TextView or the cast throws; inflating with a null parent
        // drops the root's layout_ attributes, so the caller sets layout params when adding it.
        TextView textView = (TextView) LayoutInflater.from(context).inflate(layoutId, null);
        textView.setText(text);
        return textView;
    }

    public static void boldTextView(Context context, TextView textView) {
        // Loads the bundled bold font through ResourcesCompat and replaces the view's typeface,
        // including any style set in XML.
        Typeface tf = ResourcesCompat.getFont(context, R.font.helvetica_neue_bold);
        textView.setTypeface(tf);
    }

    public static void showSoftInput(final Context context, final View view) {
        // Skips the call when there is no context or the activity is finishing, because a focus or
        // input-method request on a dying window has no effect.
        if (context == null || context instanceof Activity && Utils.isFinishActivity((Activity) context)) {
            return;
        }
        // The input method only opens for a focused view, so focus is requested before
        // showSoftInput.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showKeyboard(Activity context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state rather than only showing it, so calling this
        // while the keyboard is already up can close it.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        view.requestFocus();
    }

    public static void hideSoftInput(final Activity activity) {
        if (activity == null || Utils.isFinishActivity(activity)) return;
        // With no focused view there is no window token to hide against, so the window's
        // soft-input mode is set to hidden instead.
        View view = activity.getCurrentFocus();
        if (view == null) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } else {
            // Hides through the focused view's token and then clears focus, so a later focus
            // change does not reopen the keyboard.
            hideSoftInput(activity, view);
            view.clearFocus();
        }
    }

    public static void hideSoftInput(final Activity activity, View view) {
        if (activity == null || view == null || Utils.isFinishActivity(activity)) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hide the keyboard whether it was opened implicitly or forced.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static AlertDialog showAlert(Context context, int messageId) {
        // An alert with only an OK button and no title; a message id of 0 leaves the message
        // hidden.
        return showAlert(context, messageId, null);
    }

    public static AlertDialog showAlert(Context context, String message) {
        return showAlert(context, message, null);
    }

    public static AlertDialog showAlert(Context context, int messageId, final OnClickListener onClickListener) {
        // A title id of 0 means no title; the chain ends in showPrompt with OK as the only button.
        return showAlert(context, 0, messageId, onClickListener);
    }

    /**
     * Resolves a currency code to a string resource named "currency_" plus the lower-case code,
     * e.g. "MYR" looks up currency_myr.
     */
    public static String getCurrencySymbol(Context context, String currencyString) {

        String symbol = "";
        int stringId = context.getResources().
                getIdentifier("currency_" + currencyString.toLowerCase(),
                        "string",
                        context.getPackageName()
                );

        // getIdentifier returns 0 when no such resource exists, so an unknown code gives an empty
        // string, not an exception.
        if (stringId > 0) {
            symbol = context.getString(stringId);
        }

        return symbol;
    }


    public static AlertDialog showAlert(Context context, String message, final OnClickListener onClickListener) {
        // Cancel id 0 hides the negative button, so only OK is shown and the listener receives
        // which = 1.
        return showPrompt(context, null, message, 0, R.string.btn_ok, onClickListener);
    }

    public static AlertDialog showAlert(Context context, int titleId, int messageId, final OnClickListener onClickListener) {
        return showPrompt(context, titleId, messageId, 0, R.string.btn_ok, onClickListener);
    }

    /**
     * Resource ids of 0 become null strings, and null or empty text keeps the title or message
     * view hidden in the String overload.
     */
    public static AlertDialog showPrompt(Context context,
                                         int titleId, int messageId,
                                         int cancelId, int okId,
                                         final OnClickListener onClickListener
    ) {
        if (context == null || context instanceof Activity && Utils.isFinishActivity((Activity) context)) {
            return null;
        }

        String title = null;
        String message = null;

        if (titleId != 0) {
            title = context.getString(titleId);
        }

        if (messageId != 0) {
            message = context.getString(messageId);
        }

        // Goes through the seven-argument overload with showLocationOnboardingDialog false, so the
        // cancel button closes the dialog without calling the listener.
        return showPrompt(context, title, message, cancelId, okId, onClickListener);
    }

    /**
     * Takes separate listeners for cancel and OK and is always cancelable; its only guard is the
     * null-context check, with no finishing-activity check at this level.
     */
    public static AlertDialog showPrompt(Context context,
                                         int titleId, int messageId,
                                         int cancelId, OnClickListener onClickListenerCancel, int okId,
                                         final OnClickListener onClickListenerOk
    ) {

        if (context == null) {
            return null;
        }

        String title = null;
        String message = null;

        if (titleId != 0) {
            title = context.getString(titleId);
        }

        if (messageId != 0) {
            message = context.getString(messageId);
        }

        // The null dismiss listener leaves the dialog's own dismissal unchanged.
        return showPrompt(context, title, message, cancelId, onClickListenerCancel, okId, onClickListenerOk, true, null);
    }

    public static AlertDialog showPrompt(Context context,
                                         int titleId, int messageId,
                                         boolean cancelable,
                                         int okId,
                                         final OnClickListener onClickListener
    ) {
        return showPrompt(context, titleId, messageId, cancelable, okId, onClickListener, null);
    }

    /**
     * Shows only the positive button, because the cancel id passed on is null; cancelable decides
     * whether back and outside taps close it.
     */
    public static AlertDialog showPrompt(Context context,
                                         int titleId, int messageId,
                                         boolean cancelable,
                                         int okId,
                                         final OnClickListener onClickListener,
                                         DialogInterface.OnDismissListener onDismissListener
    ) {

        String title = null;
        String message = null;

        if (titleId != 0) {
            title = context.getString(titleId);
        }

        if (messageId != 0) {
            message = context.getString(messageId);
        }

        return showPrompt(context, title, message, null, null, okId, onClickListener, cancelable, onDismissListener);
    }

    /**
     * Same as the previous overload, but the message is already a String, so it is used without a
     * resource lookup.
     */
    public static AlertDialog showPrompt(Context context,
                                         int titleId, String message,
                                         boolean cancelable,
                                         int okId,
                                         final OnClickListener onClickListener,
                                         DialogInterface.OnDismissListener onDismissListener
    ) {

        String title = null;

        if (titleId != 0) {
            title = context.getString(titleId);
        }

        return showPrompt(context, title, message, null, null, okId, onClickListener, cancelable, onDismissListener);
    }

    /**
     * Defaults to a cancel button that only dismisses; OK calls the listener.
     */
    public static AlertDialog showPrompt(Context context, String title, String message, int cancelId, int okId, final OnClickListener onClickListener) {
        return showPrompt(context, title, message, cancelId, okId, onClickListener, false);
    }

    /**
     * Passes true, so the one listener is wired to both buttons; it tells them apart by which: 0
     * for cancel, 1 for OK.
     */
    public static AlertDialog showPromptLocationOnLanding(Context context, String title, String message, int cancelId, int okId, final OnClickListener onClickListener) {
        return showPrompt(context, title, message, cancelId, okId, onClickListener, true);
    }

    public static AlertDialog showPrompt(Context context, String title, String message, int cancelId, int okId, final OnClickListener onClickListener, boolean showLocationOnboardingDialog) {
        // With the flag set, one listener serves both buttons, e.g. cancel calls onClick(dialog,
        // 0) and OK calls onClick(dialog, 1).
        OnClickListener onClickListenerCancel = showLocationOnboardingDialog ? onClickListener : null;
        return showPrompt(context, title, message, cancelId, onClickListenerCancel, okId, onClickListener, true, null);
    }

    /**
     * The common builder for the general dialog layout; every other showPrompt and showAlert
     * overload above ends here.
     */
    public static AlertDialog showPrompt(Context context,
                                         String title, String message,
                                         Integer cancelId, OnClickListener onClickListenerCancel, Integer okId,
                                         final OnClickListener onClickListenerOk,
                                         boolean cancelable,
                                         DialogInterface.OnDismissListener onDismissListener
    ) {

        if (context == null || context instanceof Activity &&
                Utils.isFinishActivity((Activity) context)) {
            return null;
        }
        final DialogGeneralBinding binding = DialogGeneralBinding.inflate(LayoutInflater.from(context));

        // The title and message views start hidden in the layout and only become visible when
        // there is text, so a null or empty value leaves no blank row.
        if (title != null && !title.isEmpty()) {
            binding.tvTitle.setText(title);
            binding.tvTitle.setVisibility(View.VISIBLE);
        }

        if (message != null && !message.isEmpty()) {
            binding.tvMessage.setText(message);
            binding.tvMessage.setVisibility(View.VISIBLE);
        }

        // An OK id of 0 removes the positive button entirely.
        if (okId != 0) {
            binding.tvPositive.setText(okId);
        } else {
            binding.tvPositive.setVisibility(View.GONE);
        }

        // cancelId is a boxed Integer, so null is checked before the unboxing comparison with 0;
        // either value hides the negative button.
        if (cancelId == null || cancelId == 0) {
            binding.tvNegative.setVisibility(View.GONE);
        } else {
            binding.tvNegative.setText(cancelId);
        }

        // With only one button the vertical divider is made INVISIBLE, not GONE, so it keeps its
        // space in the layout.
        if (binding.tvNegative.getVisibility() == View.GONE || binding.tvPositive.getVisibility() == View.GONE) {
            binding.dividerVertical.setVisibility(View.INVISIBLE);
        }
        // createBaseDialog already shows the dialog, so the caller gets a visible dialog back.
        final AlertDialog materialDialog = createBaseDialog(context, binding.getRoot());
        materialDialog.setCancelable(cancelable);

        // Each button dismisses first and then calls its listener with which = 0 for negative and
        // 1 for positive; these are not the DialogInterface.BUTTON_ constants.
        binding.tvNegative.setOnClickListener(view -> {
            materialDialog.dismiss();
            if (onClickListenerCancel != null) {
                onClickListenerCancel.onClick(materialDialog, 0);
            }
        });
        binding.tvPositive.setOnClickListener(view -> {
            materialDialog.dismiss();
            if (onClickListenerOk != null) {
                onClickListenerOk.onClick(materialDialog, 1);
            }
        });

        // Clears the window background so only the inflated layout's own shape is drawn around the
        // content.
        materialDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (onDismissListener != null) {
            materialDialog.setOnDismissListener(onDismissListener);
        }

        return materialDialog;

    }

    /**
     * Fills the medal layout from the Medal model: image, name, description, challenge type, end
     * date and score, then shows it through createBaseDialog.
     */
    public static Dialog showNewMedalInfoDialog(Context context, Medal medal) {
        if (context == null || context instanceof Activity &&
                Utils.isFinishActivity((Activity) context)) {
            return null;
        }

        final DialogNewMedalBinding binding = DialogNewMedalBinding.inflate(LayoutInflater.from(context));
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(binding.getRoot());

        // Loads the original-size medal image; the same URL is used when the image is tapped
        // below.
        Glide.with(context).load(medal.getMedalImage().getOrigin()).into(binding.ivMedal);

        binding.tvTitle.setText(medal.getName());
        binding.tvSubtitle.setText(medal.getDescription());
        DecimalFormat decimalFormat = new DecimalFormat("#,###,###");

        // A challenge of type "rank" gets the rank label and any other type gets the solo label;
        // with no challenge the optional group is hidden.
        if (medal.getChallenge() != null) {
            if (Objects.equals(medal.getChallenge().getType(), "rank")) {
                binding.tvType.setText(R.string.cycling_medal_popup_rank_type);
            } else {
                binding.tvType.setText(R.string.cycling_medal_popup_solo_type);
            }

            if (medal.getChallenge().getName() != null) {
                // A non-null challenge name replaces the description set above as the subtitle.
                binding.tvSubtitle.setText(medal.getChallenge().getName());
            }
            if (medal.getChallengeEndDate() != null) {
                try {
                    binding.tvDate.setText(medal.getChallengeEndDate());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            binding.groupOptional.setVisibility(View.GONE);
        }

        // A medal with a score but no challenge is shown as a milestone.
        if (medal.getScore() != null) {
            // Rank challenges show "rank of joined" with both numbers grouped by DecimalFormat,
            // e.g. rank 12 of 15234 becomes "12" and "15,234"; a null rank is shown as 0.
            if (medal.getChallenge() != null && Objects.equals(medal.getChallenge().getType(), "rank")) {
                binding.tvMilestoneTitle.setText(R.string.your_rank);
                binding.tvMilestone.setText(context.getString(R.string.rank_number,
                        decimalFormat.format(medal.getRank() == null ? 0 : medal.getRank()),
                        decimalFormat.format(medal.getChallenge().getNumberJoined())));
            } else {
                binding.tvMilestoneTitle.setText(R.string.your_milestone);
                // Cycling scores go through toKm with " KM" appended; any other activity is shown
                // as a comma-separated integer with " Steps".
                if (medal.getActivityType() == ChallengeActivityType.CYCLING_CHALLENGE) {
                    binding.tvMilestone.setText(MetricsExtKt.toKm(medal.getScore().floatValue()) + " KM");
                } else {
                    binding.tvMilestone.setText(IntExtKt.toCommaSeparated(medal.getScore().intValue()) + " Steps");
                }
            }
        }

        // getAchieved is a Boolean, so null is checked before unboxing; only an explicit true
        // shows the won label.
        if (medal.getAchieved() != null && medal.getAchieved()) {
            binding.tvYouWonThis.setVisibility(View.VISIBLE);
        }

        // This dialog comes from createBaseDialog and is already shown and sized to the default
        // width.
        Dialog dialog = createBaseDialog(context, binding.getRoot());
        dialog.setCancelable(true);
        binding.ivClose.setOnClickListener(it -> dialog.dismiss());

        // Tapping the medal opens the image detail screen with the same original image URL that
        // was loaded above.
        binding.ivMedal.setOnClickListener(v -> NavigationUtils.navigateToImageDetail(binding.getRoot().getContext(), medal.getMedalImage().getOrigin()));

        return dialog;
    }


    /**
     * Uses the 360 dp default width.
     */
    public static AlertDialog createBaseDialog(Context context, View view) {
        return createBaseDialog(context, view, DEFAULT_POPUP_WIDTH_DP);
    }

    /**
     * builder.show() creates and shows the dialog in one call, so the window exists by the time it
     * is sized below.
     */
    public static AlertDialog createBaseDialog(Context context, View view, int widthDp) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();

        if (window != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // Copies the current attributes only to keep the existing height, so the width changes
            // and the height stays as the theme set it.
            layoutParams.copyFrom(window.getAttributes());
            int height = layoutParams.height;

            // Width is converted with system display metrics, e.g. 320 dp at density 3.0 gives 960
            // px.
            window.setLayout(convertDpToPx(widthDp), height);
        }

        return dialog;
    }

    /**
     * Shows the policy layout with an HTML policy title and message, a plain title and an icon;
     * the button and the close icon both only dismiss.
     */
    public static void showPolicyExpired(Context context, String policyTitle, String title, @DrawableRes int iconRes, String message) {
        DialogNotificationPolicyCancelledBinding binding = DialogNotificationPolicyCancelledBinding.inflate(LayoutInflater.from(context));

        // parseAsHtml with flags 0 turns markup such as <b> into styled spans.
        binding.tvPolicyTitle.setText(HtmlKt.parseAsHtml(policyTitle, 0, null, null));
        binding.tvTitle.setText(title);
        binding.ivIcon.setImageResource(iconRes);
        binding.tvMessage.setText(HtmlKt.parseAsHtml(message, 0, null, null));

        final Dialog dialog = ViewUtils.createBaseDialog(context, binding.getRoot(), 320);
        binding.btnPositive.setOnClickListener(v -> dialog.dismiss());
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Returns without showing anything when the RSVP or its date is missing, since the message is
     * built from those fields.
     */
    public static void showWammQuizResponseDialog(Context context, WammRsvp wammRsvp, View.OnClickListener closeButtonListener) {
        if (wammRsvp == null || wammRsvp.getDate() == null) return;

        DialogWammQuizResponseBinding binding = DialogWammQuizResponseBinding.inflate(LayoutInflater.from(context));
        final Dialog dialog = ViewUtils.createBaseDialog(context, binding.getRoot(), 320);

        binding.btnPositive.setOnClickListener(v -> {
            if (closeButtonListener != null) {
                closeButtonListener.onClick(v);
            }

            dialog.dismiss();
        });

        // The literal "[image]" marks where the map icon goes; it survives HTML parsing because
        // brackets are not markup, so it can be found in the parsed text below.
        String message = "You've registered for the event.<br/>" +
                "Here are the event details:<br/>" +
                "Date: <b>" + wammRsvp.getFormattedDateString() + "</b><br/>" +
                "Time: <b>" + wammRsvp.getTime() + "</b><br/>" +
                "Venue: [image] <b><a href=" + wammRsvp.getVenueUrl() + ">" + wammRsvp.getVenue() + "</a>" + "</b>";

        Spannable textSpannable = new SpannableString(HtmlKt.parseAsHtml(message, 0, null, null));

        Bitmap sourceBitmap = BitmapFactory.decodeResource(
                context.getResources(),
                R.drawable.ic_wamm_map_small
        );

        BitmapKt.scale(sourceBitmap, 100, 100, false);

        // The ImageSpan is set over the "[image]" range, so the icon is drawn in place of those
        // seven characters.
        ImageSpan imageSpan = new ImageSpan(context, sourceBitmap);
        textSpannable.setSpan(
                imageSpan,
                textSpannable.toString().indexOf("[image]"),
                textSpannable.toString().indexOf("[image]") + "[image]".length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.tvText.setText(textSpannable);
        // LinkMovementMethod makes the <a> venue link respond to taps; without it the link is
        // styled but does nothing.
        binding.tvText.setMovementMethod(LinkMovementMethod.getInstance());
        // Not cancelable, so the dialog closes only through the positive button or the close icon,
        // and both call closeButtonListener first.
        dialog.setCancelable(false);

        // The event link is built as HTML and gets its own LinkMovementMethod two lines below, for
        // the same reason as the venue link.
        binding.tvMessage.setText(HtmlKt.parseAsHtml("Keep up to date at our Facebook Event Page, visit <a href=" + wammRsvp.getEventUrl() + "><u>here</u></a>",
                0,
                null,
                null
        ));

        binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        binding.ivClose.setOnClickListener(v -> {
            if (closeButtonListener != null) {
                closeButtonListener.onClick(v);
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Reuses the policy layout as a fixed payment-success message; the title view is emptied and
     * the icon replaced.
     */
    public static void showCardSavedPaymentSuccessful(Context context, View.OnClickListener buttonListener) {
        DialogNotificationPolicyCancelledBinding binding = DialogNotificationPolicyCancelledBinding.inflate(LayoutInflater.from(context));

        binding.tvPolicyTitle.setText(HtmlKt.parseAsHtml("Payment Successful", 0, null, null));
        binding.ivIcon.setImageResource(R.drawable.ic_dialog_ipay_payment_successful);
        binding.tvTitle.setText("");
        binding.tvMessage.setText(HtmlKt.parseAsHtml("We have received your payment through <b>ipay88</b> and your card has been successfully saved for future payment.", 0, null, null));

        final Dialog dialog = ViewUtils.createBaseDialog(context, binding.getRoot(), 320);
        dialog.setCancelable(false);
        // The positive button calls the listener and then dismisses, while the close icon only
        // dismisses, so callers get no callback when the user closes.
        binding.btnPositive.setOnClickListener(v -> {
                    if (buttonListener != null) {
                        buttonListener.onClick(v);
                    }
                    dialog.dismiss();
                }

        );

        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();

    }


    /**
     * Same layout and flow as showCardSavedPaymentSuccessful but with a shorter message; only the
     * positive button reaches buttonListener.
     */
    public static void showIpayPaymentSuccessful(Context context, View.OnClickListener buttonListener) {
        DialogNotificationPolicyCancelledBinding binding = DialogNotificationPolicyCancelledBinding.inflate(LayoutInflater.from(context));

        binding.tvPolicyTitle.setText(HtmlKt.parseAsHtml("Payment Successful", 0, null, null));
        binding.ivIcon.setImageResource(R.drawable.ic_dialog_ipay_payment_successful);
        binding.tvTitle.setText("");
        binding.tvMessage.setText(HtmlKt.parseAsHtml("We have received your payment through <b>ipay88</b>.", 0, null, null));

        final Dialog dialog = ViewUtils.createBaseDialog(context, binding.getRoot(), 320);
        dialog.setCancelable(false);
        binding.btnPositive.setOnClickListener(v -> {
                    if (buttonListener != null) {
                        buttonListener.onClick(v);
                    }
                    dialog.dismiss();
                }

        );
        dialog.setCancelable(false);

        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Shows the same payment-success layout with a plain-text message instead of HTML; the close
     * icon dismisses without calling buttonListener.
     */
    public static void showIpayPremiumPlusSuccessful(Context context, View.OnClickListener buttonListener) {
        DialogNotificationPolicyCancelledBinding binding = DialogNotificationPolicyCancelledBinding.inflate(LayoutInflater.from(context));

        binding.tvPolicyTitle.setText(HtmlKt.parseAsHtml("Payment Successful", 0, null, null));
        binding.ivIcon.setImageResource(R.drawable.ic_dialog_ipay_payment_successful);
        binding.tvTitle.setText("");
        binding.tvMessage.setText("Congratulations on taking the first step towards a healthier you! \uD83C\uDF89 We're thrilled to guide and support you on your wellness journey.");

        final Dialog dialog = ViewUtils.createBaseDialog(context, binding.getRoot(), 320);
        dialog.setCancelable(false);
        binding.btnPositive.setOnClickListener(v -> {
                    if (buttonListener != null) {
                        buttonListener.onClick(v);
                    }

                    dialog.dismiss();
                }
        );

        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Uses the corporate-activated icon, an "OK" label, the default width and no countdown.
     */
    public static AlertDialog showPremiumProgrammeActivatedDialog(Context context,
                                                                  String title,
                                                                  String description,
                                                                  final DialogInterface.OnClickListener onClickListenerPos) {
        return showPremiumProgrammeActivatedDialog(context, title, description, R.drawable.ic_signup_corporate_activated, onClickListenerPos, "OK", 0, 0);
    }

    /**
     * Same as above but with the caller's icon.
     */
    public static AlertDialog showPremiumProgrammeActivatedDialog(Context context,
                                                                  String title,
                                                                  String description,
                                                                  @DrawableRes int icon,
                                                                  final DialogInterface.OnClickListener onClickListenerPos) {
        return showPremiumProgrammeActivatedDialog(context, title, description, icon, onClickListenerPos, "OK", 0, 0);
    }

    /**
     * A width of 0 or less means the 360 dp default, and showButtonInSeconds above 0 holds the
     * button disabled until a countdown ends.
     */
    public static AlertDialog showPremiumProgrammeActivatedDialog(Context context,
                                                                  String title,
                                                                  String description,
                                                                  @DrawableRes int icon,
                                                                  final DialogInterface.OnClickListener onClickListenerPos,
                                                                  final String btnTitle,
                                                                  int width,
                                                                  final int showButtonInSeconds) {

        if (context == null || context instanceof Activity &&
                Utils.isFinishActivity((Activity) context)) {
            return null;
        }

        final DialogSignupCorporateActivatedBinding binding = DialogSignupCorporateActivatedBinding.inflate(LayoutInflater.from(context));

        if (title != null) {
            binding.tvTitle.setText(title);
        }

        binding.ivIcon.setImageResource(icon);

        // With a description, the description view is shown and the message view made INVISIBLE,
        // so the layout keeps the message's space.
        if (description != null) {
            binding.tvDescription.setText(description);
            binding.tvDescription.setVisibility(View.VISIBLE);
            binding.tvMessage.setVisibility(View.INVISIBLE);
        }

        if (btnTitle != null) {
            binding.btnOk.setText(btnTitle);
        }

        // The timer runs for showButtonInSeconds times 1000 ms and ticks each second; each tick
        // shows the whole seconds left, e.g. "OK (2)" with about 2.5 s to go, and onFinish
        // restores the label and enables the button.
        if (showButtonInSeconds > 0) {
            binding.btnOk.setEnabled(false);
            new CountDownTimer(showButtonInSeconds * 1000L, 1000L) {

                public void onTick(long millisUntilFinished) {
                    binding.btnOk.setText(btnTitle + " (" + millisUntilFinished / 1000 + ")");
                }

                public void onFinish() {
                    binding.btnOk.setText(btnTitle);
                    binding.btnOk.setEnabled(true);
                }
            }.start();
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setView(binding.getRoot());

        // Built directly rather than through createBaseDialog, because the width here depends on
        // the width argument; it is not cancelable, so the button is the only way out.
        final AlertDialog catOptionsDialog = builder.show();
        catOptionsDialog.setCancelable(false);

        // Dismisses before calling the listener and passes which = 0.
        binding.btnOk.setOnClickListener(view -> {
            catOptionsDialog.dismiss();
            if (onClickListenerPos != null) {
                onClickListenerPos.onClick(catOptionsDialog, 0);
            }
        });

        catOptionsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(catOptionsDialog.getWindow().getAttributes());
        final int height = layoutParams.height;

        int defaultWidth = convertDpToPx(DEFAULT_POPUP_WIDTH_DP);
        // A positive width is read as dp, e.g. 300 at density 2.0 gives 600 px; otherwise the
        // default width is used.
        width = width > 0 ? convertDpToPx(width) : defaultWidth;

        catOptionsDialog.getWindow().setLayout(width, height);

        return catOptionsDialog;

    }

    /**
     * Works only on dialogs that contain the platform message view; it returns quietly for a null
     * dialog or a layout without one.
     */
    private static void centerDialogMessage(AlertDialog dialog) {
        if (dialog == null) {
            return;
        }

        TextView messageView = dialog.findViewById(android.R.id.message);
        if (messageView == null) {
            return;
        }

        messageView.setGravity(Gravity.CENTER);
    }

    /**
     * Has no null checks, so the dialog must already be shown and contain android.R.id.message, or
     * this throws.
     */
    public static void leftDialogMessage(AlertDialog dialog) {
        TextView messageView = (TextView) dialog.findViewById(android.R.id.message);
        messageView.setGravity(Gravity.LEFT);
    }

    public static AlertDialog showNotification(Context context,
                                               String title, String message,
                                               final OnClickListener onClickListener) {
        // Cancel and OK both go to onClickListener, which gets which = 0 for cancel and 1 for OK.
        return showPrompt(context, title, message, R.string.btn_cancel, R.string.btn_ok, onClickListener, true);
    }

    public static AlertDialog showNotification(Context context,
                                               String title, String message,
                                               int negativeId, final OnClickListener onClickListenerNeg,
                                               int positiveId, final OnClickListener onClickListenerPos) {
        // Separate listeners per button; the dialog is cancelable and has no dismiss listener.
        return showPrompt(context, title, message, negativeId, onClickListenerNeg, positiveId, onClickListenerPos, true, null);
    }

    public static AlertDialog showManualNotification(Context context, String title, String message, final OnClickListener onClickListener) {
        // Cancel id 0 hides the negative button, leaving OK only.
        AlertDialog alertDialog = showPrompt(context, title, message, 0, R.string.btn_ok, onClickListener, true);
        if (alertDialog != null) {
            alertDialog.show();
        }
        return alertDialog;
    }

    /**
     * Offers an update prompt with the new version number formatted into the message; it returns
     * quietly when the activity is finishing or Utils.isGooglePlayServicesAvailable returns false.
     */
    public static void showNewVersionAlert(final Activity activity, String version) {

        if (Utils.isFinishActivity(activity)) {
            return;
        }

        String title = activity.getString(R.string.alert_new_version_title);
        String message = String.format(activity.getString(R.string.alert_new_version_message), version);

        if (!Utils.isGooglePlayServicesAvailable(activity)) {
            return;
        }

        showPrompt(activity, title, message, R.string.btn_not_now, R.string.btn_update,
                (dialog, which) -> {
                    try {
                        // Opens the store listing through a market: URI; if no app handles it, the
                        // same listing opens on the web through showAppInBrowser.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lantedor.bookdoc")));
                    } catch (ActivityNotFoundException e) {
                        showAppInBrowser(activity, "com.lantedor.bookdoc");
                    }
                }
        );
    }

    /**
     * Builds the web store URL for the package and opens it; with no browser the
     * ActivityNotFoundException is swallowed and nothing happens.
     */
    public static void showAppInBrowser(Context context, String packageName) {
        String URL;
        URL = "https://play.google.com/store/apps/details?id=" + packageName;
        final Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(URL));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
    public static void showExternalBrowserByUrl(Context context, String URL) {
        // Opens any URL in an external viewer; if no activity can handle it, nothing is shown.
        final Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(URL));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
    /**
     * Resolves the message id and delegates with an OK button; there is no listener, so only
     * dismissListener learns when it closes.
     */
    public static void showCorporateAlert(Context context, CharSequence title,
                                           int messageId, String urlImageSuccess, DialogInterface.OnDismissListener dismissListener) {

        if (context == null || context instanceof Activity && Utils.isFinishActivity((Activity) context)) {
            return;
        }

        showCorporateAlert(context, title, context.getString(messageId), urlImageSuccess, R.string.btn_ok, dismissListener);
    }


    public static void showCorporateAlert(Context context,
                                           CharSequence title,
                                           CharSequence message,
                                           String urlImageSuccess,
                                           int buttonTitleId,
                                           DialogInterface.OnDismissListener dismissListener
    ) {
        // A negative id of 0 keeps the cancel button hidden in showCorporatePrompt.
        showCorporatePrompt(context, title, message, urlImageSuccess, buttonTitleId, 0, null, dismissListener);
    }

    /**
     * Not cancelable and with one button: the button is labelled with negativeId but calls
     * onPositiveButtonClick before dismissing.
     */
    public static Dialog showShealthGuide(Context context,
                                           CharSequence title,
                                           CharSequence message,
                                           final int negativeId,
                                           final DialogListener listener) {

        final Dialog dialog = new Dialog(context, R.style.CorporateAlertDialog);
        dialog.setContentView(R.layout.shealth_guilde);
        dialog.setCancelable(false);
        if (!TextUtils.isEmpty(title)) {
            TextView txtTitle = dialog.findViewById(R.id.txt_title);
            txtTitle.setText(title);
            txtTitle.setVisibility(View.VISIBLE);
        }

        TextView txtMessage = (TextView) dialog.findViewById(R.id.txt_message);
        txtMessage.setText(message);
        // ScrollingMovementMethod lets a long message scroll inside the fixed text view.
        txtMessage.setMovementMethod(new ScrollingMovementMethod());


        Button btn1 = (Button) dialog.findViewById(R.id.btn_save);
        btn1.setText(negativeId);
        btn1.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositiveButtonClick();
            }
            dialog.dismiss();
        });

        dialog.show();

        return dialog;
    }

    /**
     * Has two modes. With urlImageSuccess it shows only the loaded image and a close icon; without
     * it, it shows title, message and buttons. The dismiss listener fires however the dialog
     * closes.
     */
    public static Dialog showCorporatePrompt(Context context,
                                           CharSequence title,
                                           CharSequence message,
                                           String urlImageSuccess,
                                           int positiveId,
                                           final int negativeId,
                                           final DialogListener listener,
                                           final DialogInterface.OnDismissListener dismissListener
    ) {

        if (context == null || context instanceof Activity && Utils.isFinishActivity((Activity) context)) {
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


        ImageButton cancelImg = (ImageButton) dialog.findViewById(R.id.btn_close);

        Button btn1 = (Button) dialog.findViewById(R.id.btn_save);

        // In image mode the title, message and save button are hidden, and the close icon takes
        // over the positive callback.
        if (urlImageSuccess != null) {

            //icon success
            ImageView imgSuccess = (ImageView) dialog.findViewById(R.id.img_success);
            imgSuccess.setVisibility(View.VISIBLE);

            txtMessage.setVisibility(View.GONE);
            txtTitle.setVisibility(View.GONE);

            LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.layout_notification);
            // Gives the notification layout the translucent primary colour behind the image.
            layout.setBackgroundColor(context.getResources().getColor(R.color.color_primary_trans));

            Glide.with(context).load(urlImageSuccess).placeholder(R.drawable.bg_placeholder).into(imgSuccess);

            btn1.setVisibility(View.GONE);
            cancelImg.setVisibility(View.VISIBLE);
            cancelImg.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPositiveButtonClick();
                }
                dialog.dismiss();
            });
        }  //close icon end

        // The save button's text and listener are set in both modes; in image mode it stays
        // hidden.
        btn1.setText(positiveId);
        btn1.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositiveButtonClick();
            }
            dialog.dismiss();
        });

        // A positive negativeId shows the cancel button, which calls onNegativeButtonClick before
        // dismissing.
        if (negativeId > 0) {

            Button btn2 = (Button) dialog.findViewById(R.id.btn_cancel);
            btn2.setVisibility(View.VISIBLE);
            btn2.setText(negativeId);
            btn2.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onNegativeButtonClick();
                }
                dialog.dismiss();
            });

        }

        dialog.show();

        return dialog;
    }

    /**
     * Like the image mode of showCorporatePrompt, but the OK button stays visible, and both it and
     * the close icon call onPositiveButtonClick.
     */
    public static Dialog showCorporatePromptSuccess(Context context,
                                             String urlImageSuccess,
                                             int positiveId,

                                             final DialogListener listener,
                                             final DialogInterface.OnDismissListener dismissListener
    ) {

        if (context == null || context instanceof Activity && Utils.isFinishActivity((Activity) context)) {
            return null;
        }

        final Dialog dialog = new Dialog(context, R.style.CorporateAlertDialog);
        dialog.setContentView(R.layout.dialog_corporate_success);
        dialog.setCancelable(false);

        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }



        ImageButton cancelImg = (ImageButton) dialog.findViewById(R.id.btn_close);

        Button btn1 = (Button) dialog.findViewById(R.id.btn_ok);

        if (urlImageSuccess != null) {

            //icon success
            ImageView imgSuccess = (ImageView) dialog.findViewById(R.id.img_success);
            imgSuccess.setVisibility(View.VISIBLE);

            Glide.with(context).load(urlImageSuccess).placeholder(R.drawable.bg_placeholder).into(imgSuccess);

            cancelImg.setVisibility(View.VISIBLE);
            cancelImg.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPositiveButtonClick();
                }
                dialog.dismiss();
            });
        }  //close icon end

        btn1.setText(positiveId);
        btn1.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositiveButtonClick();
            }
            dialog.dismiss();
        });

        dialog.show();

        return dialog;
    }


    /**
     * Close and cancel only dismiss; the device button passes its listener straight through, so it
     * does not close the dialog itself.
     */
    public static Dialog showChooseYourDeviceDialog(Context context, View.OnClickListener onNokiaHealthClickListener) {
        if (context == null || context instanceof Activity && Utils.isFinishActivity((Activity) context)) {
            return null;
        }

        final Dialog dialog = new Dialog(context, R.style.CorporateAlertDialog);
        dialog.setContentView(R.layout.dialog_choose_health_device);
        dialog.setCancelable(false);

        ImageButton btnCancelImg = dialog.findViewById(R.id.btn_close);
        btnCancelImg.setOnClickListener(v -> dialog.dismiss());
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        ImageButton btnNokiaHealth = dialog.findViewById(R.id.btn_nokia_health);
        btnNokiaHealth.setOnClickListener(onNokiaHealthClickListener);

        dialog.show();
        return dialog;
    }

    /**
     * Both the close icon and OK call onPositiveButtonClick, so the listener cannot tell them
     * apart; neither calls onNegativeButtonClick.
     */
    public static Dialog showCorporateUser(Context context,
                                             String title,
                                             String message,

                                             final DialogListener listener,
                                             final DialogInterface.OnDismissListener dismissListener
    ) {

        if (context == null || context instanceof Activity && Utils.isFinishActivity((Activity) context)) {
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


        ImageButton btnCancelImg = (ImageButton) dialog.findViewById(R.id.btn_close);

        Button btnOk = (Button) dialog.findViewById(R.id.btn_ok);

        btnCancelImg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositiveButtonClick();
            }
            dialog.dismiss();
        });

        btnOk.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositiveButtonClick();
            }
            dialog.dismiss();
        });

        dialog.show();

        return dialog;
    }

    public static void showCorporateActivatedAlert(Context context, String urlImageSuccess, DialogInterface.OnDismissListener onDismissListener) {

        // Reads the employer from the app-wide user; with no employer there is no name to put into
        // the title, so nothing is shown.
        Employer employer = BookDocApp.getUser_2().getEmployer();
        if (employer == null || context == null) {
            return;
        }

        if (context instanceof Activity && Utils.isFinishActivity((Activity) context)) {
            return;
        }


        CharSequence title;
        // Html.fromHtml with a mode flag exists from API 24; older releases use the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            title = Html.fromHtml(String.format(context.getString(R.string.alert_corp_activated_title), employer.getName()), Html.FROM_HTML_MODE_LEGACY);
        } else {
            title = Html.fromHtml(String.format(context.getString(R.string.alert_corp_activated_title), employer.getName()));
        }

        // No button listener; only onDismissListener reports when it closes.
        showCorporateAlert(context, title, R.string.alert_corp_activated_message, urlImageSuccess, onDismissListener);
    }

    public static void showCorporateDeactivatedAlert(Context context, int messageId, DialogInterface.OnDismissListener onDismissListener) {

        if (context == null || context instanceof Activity && Utils.isFinishActivity((Activity) context)) {
            return;
        }

        // getText keeps any styling in the title resource, which getString would drop.
        showCorporateAlert(context, context.getText(R.string.alert_corp_deactivated_title), messageId, null, onDismissListener);
    }

    /**
     * Sets the text at once, then adjusts lines or height after the first layout pass, when the
     * line count is known.
     */
    public static void setDoctorName(final TextView textView, final String text, final int maxLines) {
        if (textView == null || TextUtils.isEmpty(text)) {
            return;
        }
        textView.setText(text);

        ViewTreeObserver vto = textView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Three cases: more lines than maxLines are clamped; fewer lines set the height to
                // one line plus 2 dp; exactly maxLines lines that end at the end of the text set
                // the height to maxLines lines plus 2 dp, e.g. 2 lines of 40 px at density 2.0
                // give 84 px.
                if (textView.getLineCount() > maxLines) {
                    textView.setMaxLines(maxLines);
                } else if (textView.getLineCount() < maxLines) {
                    textView.setHeight(textView.getLineHeight() + convertDpToPx(2));
                } else if (textView.getLayout().getLineEnd(maxLines - 1) == text.length()) {
                    textView.setHeight((textView.getLineHeight() * maxLines) + convertDpToPx(2));
                }

                // Removes itself so the adjustment runs once; later setHeight calls would trigger
                // more layout passes otherwise.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public static int convertDpToPx(int dp) {
        // Uses system display metrics, so it needs no context; the result is rounded, e.g. 1.5 dp
        // at density 3.0 gives 5 px (4.5 rounded).
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    public static Float convertPxToDp(Context context, int px) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Divides by the context's density, e.g. 300 px at density 2.0 gives 150f dp.
        float dp = px / (metrics.density);
        return dp;
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Margins are given in dp and converted; a view whose params do not support margins is
        // left unchanged.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(convertDpToPx(left), convertDpToPx(top), convertDpToPx(right), convertDpToPx(bottom));
            view.requestLayout();
        }
    }

    public static void requireInstallGoogleFit(final DialogInterface.OnClickListener cancelClickListener) {
        // Uses whatever activity BookDocApp reports as current; it returns quietly when
        // Utils.isGooglePlayServicesAvailable returns false for it.
        final Activity context = BookDocApp.getCurrentActivity();
        if (!Utils.isGooglePlayServicesAvailable(context)) {
            return;
        }

        showPrompt(context, 0, R.string.msg_install_google_fit_app,
                R.string.btn_cancel, cancelClickListener, R.string.btn_ok,
                (dialog, which) -> {
                    try {
                        // OK opens the app's store listing; with no handler for the market: URI,
                        // the web listing is opened.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.fitness")));
                    } catch (ActivityNotFoundException e) {
                        showAppInBrowser(context, "com.google.android.apps.fitness");
                    }
                }
        );
    }

    /**
     * Same flow as requireInstallGoogleFit, but for the other health app's package.
     */
    public static void requireInstallSHealth(final DialogInterface.OnClickListener cancelClickListener) {
        final Activity context = BookDocApp.getCurrentActivity();
        if (!Utils.isGooglePlayServicesAvailable(context)) {
            return;
        }

        showPrompt(context, 0, R.string.msg_install_s_health_app,
                R.string.btn_cancel, cancelClickListener, R.string.btn_ok,
                (dialog, which) -> {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sec.android.app.shealth")));
                    } catch (ActivityNotFoundException e) {
                        showAppInBrowser(context, "com.sec.android.app.shealth");
                    }
                }
        );
    }

    /**
     * No availability check and no finishing check; OK opens the app gallery page through
     * NavigationUtils.
     */
    public static void requireHiHealthInstall(Context context, OnClickListener onClickListener) {
        showPrompt(context, 0, R.string.msg_install_hi_health_app,
                R.string.btn_cancel, onClickListener, R.string.btn_ok,
                (dialog, which) -> NavigationUtils.Companion.navigateToExternalWeb(context, "https://appgallery.huawei.com/app/C10414141")
        );
    }

    public static void shareTwitter(Context context, String text) {
        // The text is appended to the query unchanged, so any encoding must already be done by the
        // caller.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://twitter.com/intent/tweet?text=" + text));
        context.startActivity(intent);
    }

    /**
     * Turns a network error into user feedback on the current activity. Checks run in order: null,
     * then no connection or timeout, then IP blocking, then hasSomethingWrong, then the server
     * message; an error that matches none shows nothing.
     */
    public static void showStringError(ResponseError error) {

        if (error == null) {
            Toast.makeText(BookDocApp.getCurrentActivity(), R.string.err_unknown, Toast.LENGTH_LONG).show();
            return;
        }

        if (error.isNoConnection() || error.isTimeOut()) {
            // Connection and timeout problems get a dialog that needs a tap, while the other cases
            // use a long toast.
            showAlert(BookDocApp.getCurrentActivity(), R.string.err_no_internet_connection, new OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else if (error.isIpBlocking()) {
            showAlert(BookDocApp.getCurrentActivity(), R.string.err_ip_blocking, new OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else if (error.hasSomethingWrong()) {
            Toast.makeText(BookDocApp.getCurrentActivity(), R.string.err_unknown, Toast.LENGTH_LONG).show();
        } else if (error.message != null) {
            Toast.makeText(BookDocApp.getCurrentActivity(), error.message, Toast.LENGTH_LONG).show();
        }
    }

    public static void scaleLayoutTouch(View view) {
        // Needs a current activity to load the animation resource; without one the view is not
        // animated.
        Activity activity = BookDocApp.getCurrentActivity();
        if (activity == null) {
            return;
        }
        Animation animation1 = AnimationUtils.loadAnimation(activity, R.anim.scale_zoom_layout);
        view.startAnimation(animation1);
        view.startAnimation(animation1);
    }

    public static void expandView(final View v) {
        // Measures the view at its natural height first, so the animation knows how tall to grow.
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();
        // Starts from a height of 1 px before becoming visible, so the view appears collapsed
        // instead of flashing at full size.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);

        Animation anim = new Animation() {

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Grows the height in proportion to the interpolated time; on the last frame it
                // switches to WRAP_CONTENT so later content changes still resize the view.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? WindowManager.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // The duration is one millisecond per dp of height, e.g. 600 px at density 3.0 gives 200
        // ms.
        int duration = (int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density);
        anim.setDuration(duration);
        v.startAnimation(anim);
    }

    public static void collapseView(final View v) {
        // Uses the last measured height, so the view must have been laid out before this is
        // called.
        final int initialHeight = v.getMeasuredHeight();

        Animation anim = new Animation() {

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame hides the view with GONE instead of setting height 0; the layout
                // height stays at its last value, and expandView resets it before growing again.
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

        // Same one-millisecond-per-dp rule as expandView.
        int duration = (int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density);
        anim.setDuration(duration);
        v.startAnimation(anim);
    }

    /**
     * Shows the four tier texts in the reward info layout, at full width and centred.
     */
    public static void showInfoUserRankDialog(final Context context, String zero, String one,
                                              String two, String three) {
        if (context == null || context instanceof Activity && Utils.isFinishActivity((Activity) context)) {
            return;
        }
        final Dialog dialog = new Dialog(context, R.style.CorporateAlertDialog);
        dialog.setContentView(R.layout.dialog_info_reward);

        final Window window = dialog.getWindow();
        if (window != null) {
            // Full width and centred, since the custom dialog style sets neither.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }

        ((ImageView) dialog.findViewById(R.id.ivClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        ((TextView) dialog.findViewById(R.id.txt_no_tier_popup)).setText(TextUtils.isEmpty(zero) ? "null" : zero);
        ((TextView) dialog.findViewById(R.id.txt_bronze_popup)).setText(TextUtils.isEmpty(one) ? "null" : one);
        ((TextView) dialog.findViewById(R.id.txt_silver_popup)).setText(TextUtils.isEmpty(two) ? "null" : two);
        ((TextView) dialog.findViewById(R.id.txt_gold_popup)).setText(TextUtils.isEmpty(three) ? "null" : three);

        dialog.findViewById(R.id.ivClose).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Both buttons pass their listeners straight through and the dialog is not cancelable, so the
     * caller's listeners must dismiss the returned dialog.
     */
    public static Dialog showPopupLoginOrCorporateActivate(Context context,
                                                           @StringRes int strTitle,
                                                           @StringRes int strDescription,
                                                           @StringRes int strAccept,
                                                           View.OnClickListener acceptListener,
                                                           @StringRes int strCancel,
                                                           View.OnClickListener cancelListener,
                                                           boolean showTitle) {
        if (context == null) return null;

        Dialog dialog = new Dialog(context, R.style.CorporateAlertDialog);
        dialog.setContentView(R.layout.dialog_discover);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }

        TextView tvTitleDiscover = dialog.findViewById(R.id.txt_title_discover);
        // When showTitle is false the title view is GONE and strTitle is never read.
        tvTitleDiscover.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        if (showTitle) tvTitleDiscover.setText(strTitle);
        TextView tvDescriptionDiscover = dialog.findViewById(R.id.txt_description_discover);
        tvDescriptionDiscover.setText(strDescription);

        Button btnOk = dialog.findViewById(R.id.btn_ok);
        btnOk.setText(strAccept);
        btnOk.setOnClickListener(acceptListener);

        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        btnCancel.setText(strCancel);
        btnCancel.setOnClickListener(cancelListener);
        dialog.setCancelable(false);

        dialog.show();
        return dialog;
    }

    /**
     * The positive button dismisses and then calls acceptListener, which must not be null; the
     * negative button only dismisses.
     */
    public static Dialog showPopupInvalidQrCode(Context context,
                                                String strTitle,
                                                String strDescription,
                                                @DrawableRes int iconRes,
                                                View.OnClickListener acceptListener,
                                                boolean showNegativeButton,
                                                DialogInterface.OnDismissListener onDismissListener) {
        if (context == null) return null;

        DialogQrExpiredBinding dialogQrExpiredBinding = DialogQrExpiredBinding.inflate(LayoutInflater.from(context));
        // createBaseDialog has already shown this dialog; the texts set below still appear because
        // the views are live.
        Dialog dialog = ViewUtils.createBaseDialog(context, dialogQrExpiredBinding.getRoot());

        dialogQrExpiredBinding.tvErrorTitle.setText(strTitle);
        dialogQrExpiredBinding.ivIcon.setImageResource(iconRes);
        dialogQrExpiredBinding.tvErrorDescription.setText(strDescription);

        dialogQrExpiredBinding.btnPositive.setOnClickListener(v -> {
            dialog.dismiss();
            acceptListener.onClick(v);
        });

        dialogQrExpiredBinding.btnNegative.setOnClickListener(v -> dialog.dismiss());

        if (!showNegativeButton) {
            dialogQrExpiredBinding.btnNegative.setVisibility(View.GONE);
        }

        // A null onDismissListener is allowed and simply clears any listener.
        dialog.setOnDismissListener(onDismissListener);
        dialog.show();
        return dialog;
    }

    public static Dialog showPopupInvalidQrCode(Context context,
                                                String strTitle,
                                                String strDescription,
                                                @DrawableRes int iconRes,
                                                View.OnClickListener acceptListener) {
        // Keeps the negative button visible and sets no dismiss listener.
        return showPopupInvalidQrCode(context, strTitle, strDescription, iconRes, acceptListener, true, null);
    }

    /**
     * Shows the sponsor name and an OK button; OK cancels the dialog, which runs any cancel
     * listener before dismissing, then calls acceptListener if it is set.
     */
    public static Dialog showPopupSuccessfulSponsorrQrCode(Context context,
                                            float discountAmount,
                                            String sponsorName,
                                            View.OnClickListener acceptListener) {
        if (context == null) return null;

        DialogQrSponsorSuccessBinding dialogQrSponsorSuccessBinding = DialogQrSponsorSuccessBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = ViewUtils.createBaseDialog(context, dialogQrSponsorSuccessBinding.getRoot());

        ((TextView) dialog.findViewById(R.id.tvSponsorName)).setText(sponsorName);
        ((Button) dialog.findViewById(R.id.btnPositive)).setOnClickListener(v -> {
            dialog.cancel();
            if (acceptListener != null) acceptListener.onClick(v);
        });

        dialog.show();
        return dialog;
    }

    /**
     * Returns the dialog without showing it; the caller calls show, and a tap outside closes it.
     */
    public static Dialog showMedalInfoDialog(Context context) {
        if (context == null || context instanceof Activity && Utils.isFinishActivity((Activity) context)) {
            return null;
        }
        final Dialog dialog = new Dialog(context, R.style.CorporateAlertDialog);
        dialog.setContentView(R.layout.dialog_medal_info);

        final Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }

        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * An info dialog whose OK button only dismisses.
     */
    public static void showPopupChallengesType(Context context) {
        if (context == null || context instanceof Activity && Utils.isFinishActivity((Activity) context)) {
            return;
        }
        final Dialog dialog = new Dialog(context, R.style.CorporateAlertDialog);
        dialog.setContentView(R.layout.dialog_info_type_challenges);

        final Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }

        Button btnOk = (Button) dialog.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Cancel dismisses on its own, but OK passes its listener straight through, so the listener
     * must dismiss the returned dialog.
     */
    public static Dialog showConfirmationDialog(Context context,
                                                   int title, int message,
                                                   int stringIdCancel, int stringIdOk,
                                                   View.OnClickListener onOkClickListener) {
        if (context == null || context instanceof Activity && Utils.isFinishActivity((Activity) context)) {
            return null;
        }
        final Dialog dialog = new Dialog(context, R.style.CorporateAlertDialog);
        dialog.setContentView(R.layout.dialog_confirm);

        final Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }

        TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
        txtTitle.setText(title);

        TextView txtMessage = (TextView) dialog.findViewById(R.id.txt_sub_title);
        txtMessage.setText(message);

        Button btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
        btnCancel.setText(stringIdCancel);
        btnCancel.setOnClickListener(v -> dialog.dismiss());

        Button btnOk = (Button) dialog.findViewById(R.id.btn_ok);
        btnOk.setText(stringIdOk);
        btnOk.setOnClickListener(onOkClickListener);

        dialog.show();
        return dialog;
    }

    /**
     * Shows the title and the required-BMI subtitle.
     */
    public static Dialog showWeightHeightRequiredDialog(Context context,
                                         float height, float weight,
                                         WeightHeightListener weightHeightListener) {

        return showWeightHeightDialog(context, height, weight, true, R.string.txt_subtitle_bmi_required, weightHeightListener);
    }

    /**
     * Hides the title and uses the add-BMI subtitle.
     */
    public static Dialog showAddBmiDialog(Context context,
                                         float height, float weight,
                                         WeightHeightListener weightHeightListener) {

        return showWeightHeightDialog(context, height, weight, false, R.string.txt_subtitle_add_bmi, weightHeightListener);
    }

    /**
     * Asks for weight only; the dialog stays open until the value is valid and then returns it
     * through weightListener.
     */
    public static Dialog showAddWeightDialog(Context context, float weight, WeightListener weightListener) {
        if (context == null || context instanceof Activity && Utils.isFinishActivity((Activity) context)) {
            return null;
        }

        final Dialog dialog = new Dialog(context, R.style.CorporateAlertDialog);
        dialog.setContentView(R.layout.dialog_add_weight);

        final Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }

        ImageView exclamationWeight = dialog.findViewById(R.id.ivExclamationWeight);
        AlertableEdittext etWeight = dialog.findViewById(R.id.etWeight);
        // Hides the exclamation icon when the field reports an alertable click.
        etWeight.setOnAlertableClickListener(() -> exclamationWeight.setVisibility(View.GONE));

        if (weight > 0) {
            // Prefills one decimal in English format, so a comma never appears as the separator,
            // e.g. 72.46 shows "72.5"; 0 or less leaves the field empty.
            etWeight.setText(String.format(Locale.ENGLISH, "%.01f", weight));
        }

        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> dialog.dismiss());

        Button btnOk = dialog.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(v -> {
            final String strWeight = etWeight.getText().toString();
            boolean shouldKeepDialog = false;
            float weightSelected = 0;

            // An empty field shows the required error, and the exclamation icon repeats it as a
            // toast when tapped.
            if (TextUtils.isEmpty(strWeight)) {
                etWeight.setError(context.getString(R.string.weight_must));
                exclamationWeight.setVisibility(View.VISIBLE);
                exclamationWeight.setOnClickListener(v1 ->
                        Toast.makeText(context, context.getString(R.string.weight_must), Toast.LENGTH_LONG).show());
                shouldKeepDialog = true;
            } else {
                // Non numeric text, such as a lone dot, is read as 0 so it fails the range
                // check below.
                try {
                    weightSelected = Float.parseFloat(strWeight);
                } catch (NumberFormatException e) {
                    weightSelected = 0;
                }
                // Valid weights run from 1 to 1000 inclusive, e.g. "0.5" is rejected and "1000"
                // accepted.
                if (weightSelected < 1 || weightSelected > 1000) {
                    etWeight.setError(context.getString(R.string.invalid_weight));
                    exclamationWeight.setVisibility(View.VISIBLE);
                    exclamationWeight.setOnClickListener(v1 ->
                            Toast.makeText(context, context.getString(R.string.invalid_weight), Toast.LENGTH_LONG).show());
                    shouldKeepDialog = true;
                }
            }

            if (shouldKeepDialog) {
                return;
            }

            // Dismisses before the callback, so the listener may open another dialog without
            // overlap.
            dialog.dismiss();
            weightListener.onWeightSelected(weightSelected);
        });

        dialog.show();

        return dialog;
    }

    /**
     * Shared by the BMI overloads. Height is passed in metres but typed and returned in
     * centimetres, and both fields are checked in one pass so all errors show at once.
     */
    private static Dialog showWeightHeightDialog(Context context,
                                                 float height, float weight,
                                                 boolean showTitle, int subtitleResId,
                                                 WeightHeightListener weightHeightListener) {
        if (context == null || context instanceof Activity && Utils.isFinishActivity((Activity) context)) {
            return null;
        }

        final Dialog dialog = new Dialog(context, R.style.CorporateAlertDialog);
        dialog.setContentView(R.layout.dialog_height_weight);

        final Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }

        if (!showTitle) {
            dialog.findViewById(R.id.txt_title).setVisibility(View.GONE);
        }

        TextView txtMessage = (TextView) dialog.findViewById(R.id.txt_sub_title);
        txtMessage.setText(subtitleResId);

        ImageView exclamationWeight = dialog.findViewById(R.id.ivExclamationWeight);
        AlertableEdittext etWeight = dialog.findViewById(R.id.etWeight);
        etWeight.setOnAlertableClickListener(() -> exclamationWeight.setVisibility(View.GONE));

        if (weight > 0) {
            etWeight.setText(String.format(Locale.ENGLISH, "%.01f", weight));
        }


        ImageView exclamationHeight = dialog.findViewById(R.id.ivExclamationHeight);
        AlertableEdittext etHeight = dialog.findViewById(R.id.etHeight);
        etHeight.setOnAlertableClickListener(() -> exclamationHeight.setVisibility(View.GONE));

        if (height > 0) {
            // Height is prefilled as whole centimetres, truncated, e.g. 1.755 m gives "175"; focus
            // then moves to weight, since height is already filled in.
            etHeight.setText(String.valueOf((int)(height * 100)));
            etWeight.requestFocus();
        }

        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> dialog.dismiss());

        Button btnOk = dialog.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(v -> {
            final String strWeight = etWeight.getText().toString();
            final String strHeight = etHeight.getText().toString();

            boolean shouldKeepDialog = false;

            float heightSelected = 0;
            float weightSelected = 0;

            if (TextUtils.isEmpty(strHeight)) {
                etHeight.setError(context.getString(R.string.height_must));
                exclamationHeight.setVisibility(View.VISIBLE);
                exclamationHeight.setOnClickListener(v1 ->
                        Toast.makeText(context, context.getString(R.string.height_must), Toast.LENGTH_LONG).show());
                shouldKeepDialog = true;
            } else {
                try {
                    heightSelected = Float.parseFloat(strHeight);
                } catch (NumberFormatException e) {
                    heightSelected = 0;
                }
                // Valid heights run from 50 to 300 inclusive; a value that does not parse becomes
                // 0 and fails here.
                if (heightSelected < 50 || heightSelected > 300) {
                    etHeight.setError(context.getString(R.string.invalid_height));
                    exclamationHeight.setVisibility(View.VISIBLE);
                    exclamationHeight.setOnClickListener(v1 ->
                            Toast.makeText(context, context.getString(R.string.invalid_height), Toast.LENGTH_LONG).show());
                    shouldKeepDialog = true;
                }
            }

            if (TextUtils.isEmpty(strWeight)) {
                etWeight.setError(context.getString(R.string.weight_must));
                exclamationWeight.setVisibility(View.VISIBLE);
                exclamationWeight.setOnClickListener(v1 ->
                        Toast.makeText(context, context.getString(R.string.weight_must), Toast.LENGTH_LONG).show());
                shouldKeepDialog = true;
            } else {
                try {
                    weightSelected = Float.parseFloat(strWeight);
                } catch (NumberFormatException e) {
                    weightSelected = 0;
                }
                // Same 1 to 1000 rule as showAddWeightDialog.
                if (weightSelected < 1 || weightSelected > 1000) {
                    etWeight.setError(context.getString(R.string.invalid_weight));
                    exclamationWeight.setVisibility(View.VISIBLE);
                    exclamationWeight.setOnClickListener(v1 ->
                            Toast.makeText(context, context.getString(R.string.invalid_weight), Toast.LENGTH_LONG).show());
                    shouldKeepDialog = true;
                }
            }


            if (shouldKeepDialog) {
                return;
            }

            dialog.dismiss();
            // Arguments go weight first, then height in the centimetres the user typed, e.g.
            // prefill 1.7 and accept gives height 170.0.
            weightHeightListener.onWeightHeightSelected(weightSelected, heightSelected);
        });

        dialog.show();

        return dialog;
    }

    /**
     * Renders the text as HTML in a plain WebView; a null positive keeps the layout's default
     * label.
     */
    public static Dialog showWebviewDialog(Context context, String title, String text, String positive, View.OnClickListener onClickListener) {
        if (context == null || context instanceof Activity && Utils.isFinishActivity((Activity) context)) {
            return null;
        }

        final Dialog dialog = new Dialog(context, R.style.CorporateAlertDialog);
        dialog.setContentView(R.layout.dialog_chat_disclaimer);

        final Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }

        TextView titleTextView = (TextView) dialog.findViewById(R.id.tvErrorTitle);
        titleTextView.setText(title);

        if (positive != null) {
            TextView positiveTextView = (TextView) dialog.findViewById(R.id.btnPositive);
            positiveTextView.setText(positive);
        }
        dialog.findViewById(R.id.btnPositive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the listener before dismissing.
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        WebView webView = dialog.findViewById(R.id.wvTermsAndConditions);
        WebViewClient webViewClient = new WebViewClient();
        WebChromeClient webChromeClient = new WebChromeClient();
        // LOAD_NO_CACHE makes each call render the given markup fresh instead of reusing cached
        // resources.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        webView.loadData(text, "text/html", "utf-8");

        dialog.show();

        return dialog;
    }

    public static Dialog showNop30DisclaimerDialog(Context context, View.OnClickListener onClickListener) {
        // The title here is fixed English text instead of a string resource.
        return showNewWebviewDialog(context, "Health Coach Disclaimer",
                context.getString(R.string.txt_nop30_health_coach_disclaimer), null, onClickListener);
    }

    public static Dialog showHealthCoachDisclaimer(Context context, View.OnClickListener onClickListener) {
        return showNewWebviewDialog(context, context.getString(R.string.nutritionist_disclaimer_title),
                context.getString(R.string.nutritionist_disclaimer_text), null, onClickListener);
    }

    public static Dialog showTeleconsultTnCsDialog(Context context, TermsAndConditions tnc, View.OnClickListener onClickListener) {
        // tnc must not be null, because its value is read as the dialog's content.
        return showNewWebviewDialog(context, context.getString(R.string.txt_teleconsult_disclaimer), tnc.getValue(), null, onClickListener);
    }

    /**
     * Uses the same disclaimer layout as showWebviewDialog, but through createBaseDialog at 320 dp
     * and with ContentWebview for the content.
     */
    public static Dialog showNewWebviewDialog(Context context, String title, String text, String positive, View.OnClickListener onClickListener) {
        if (context == null || context instanceof Activity && Utils.isFinishActivity((Activity) context)) {
            return null;
        }

        DialogChatDisclaimerBinding dialogChatDisclaimerBinding = DialogChatDisclaimerBinding.inflate(LayoutInflater.from(context));
        final Dialog dialog = ViewUtils.createBaseDialog(context, dialogChatDisclaimerBinding.getRoot(), 320);

        if (title != null) {
            dialogChatDisclaimerBinding.tvErrorTitle.setText(title);
        }

        if (positive != null) {
            dialogChatDisclaimerBinding.btnPositive.setText(positive);
        }
        dialogChatDisclaimerBinding.ivClose.setOnClickListener(view -> dialog.dismiss());
        dialogChatDisclaimerBinding.btnPositive.setOnClickListener(
                view -> {
                    if (onClickListener != null) {
                        onClickListener.onClick(view);
                    }
                    dialog.dismiss();
                }
        );


        ContentWebview webView = dialogChatDisclaimerBinding.wvTermsAndConditions;
        if (text != null) {
            // Newlines become <br/> so plain-text line breaks survive HTML rendering; with null
            // text the view is left empty.
            webView.setContent(text.replace("\n", "<br/>"));
        }
        dialog.show();

        return dialog;
    }

    /**
     * Not cancelable, so only the positive button closes it.
     */
    public static Dialog showCustomDisclaimerDialog(Context context, String disclaimerTitle, String disclaimerContent) {
        if (context == null || context instanceof Activity && Utils.isFinishActivity((Activity) context)) {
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
     * The layout must contain a btn_close view, or the lookup returns null and the listener call
     * throws; the dialog is returned unshown and not cancelable.
     */
    public static Dialog createCustomDialog(Context context, int layoutId) {
        if (context == null || context instanceof Activity && Utils.isFinishActivity((Activity) context)) {
            return null;
        }

        final Dialog dialog = new Dialog(context, R.style.CorporateAlertDialog);
        dialog.setContentView(layoutId);
        dialog.setCancelable(false);

        dialog.findViewById(R.id.btn_close).setOnClickListener(v -> dialog.dismiss());

        return dialog;
    }

    public static Dialog showPopupSleepUnavailable(Context context, String mProvider) {
        if (context == null || context instanceof Activity && Utils.isFinishActivity((Activity) context)) {
            return null;
        }
        final Dialog dialog = new Dialog(context, R.style.CorporateAlertDialog);
        dialog.setContentView(R.layout.dialog_sleep_unavailable);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }

        TextView textViewDescription = dialog.findViewById(R.id.tvErrorDescription);
        // The provider name is formatted into the description string resource.
        String style = context.getString(R.string.txt_desc_dialog_sleep_unavailable, mProvider);
        textViewDescription.setText(style);
        dialog.findViewById(R.id.btnPositive).setOnClickListener(v -> dialog.dismiss());

        dialog.show();
        return dialog;
    }

    public static void showChallengeTypeDialog(Context context, ChallengeResponse challenge) {
        DialogChallengeTypesInfoBinding binding = DialogChallengeTypesInfoBinding.inflate(LayoutInflater.from(context));

        // A null or empty custom description shows the default explanation block; otherwise the
        // description is parsed as HTML and replaces it.
        if (challenge.getChallengeTypesDescription() == null || challenge.getChallengeTypesDescription().isEmpty()) {
            binding.tvCustomText.setVisibility(View.GONE);
            binding.llDefault.setVisibility(View.VISIBLE);
        } else {
            binding.llDefault.setVisibility(View.GONE);
            binding.tvCustomText.setVisibility(View.VISIBLE);
            Spanned spanned = HtmlKt.parseAsHtml(challenge.getChallengeTypesDescription(), 0, null, null);
            binding.tvCustomText.setText(spanned);
        }

        // Cycling challenges hide the ranked section and use the cycling wording for the second
        // answer.
        if (challenge.getActivityType() == ChallengeActivityType.CYCLING_CHALLENGE) {
            binding.llRanked.setVisibility(View.GONE);
            binding.tvAnswer2.setText(R.string.txt_solo_line_4_cycling_challenge);
        }

        Dialog dialog = createBaseDialog(context, binding.getRoot());
        binding.btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static Dialog showCountrySelectDialog(Context context, int y, Function1<String, Unit> onCountryClickedListener) {
        if (context == null || context instanceof Activity && Utils.isFinishActivity((Activity) context)) {
            return null;
        }

        final Dialog dialog = new Dialog(context, R.style.CorporateAlertDialog);
        dialog.setContentView(R.layout.dialog_select_country);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Anchors to the top and then offsets by y minus 16 dp, e.g. y = 500 px at density 2.0
            // gives 468 px from the top.
            window.setGravity(Gravity.TOP);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.y = y - convertDpToPx(16);
            window.setAttributes(layoutParams);
        }

        ViewGroup container = dialog.findViewById(R.id.container);

        // Every child of the container must be an ImageView with a tag, because the tag's string
        // is what the listener receives.
        for (int i = 0; i < container.getChildCount(); i++) {
            ImageView imageView = (ImageView) container.getChildAt(i);
            imageView.setOnClickListener(view -> {
                // With a null listener a tap does nothing at all, including not dismissing.
                if (onCountryClickedListener != null) {
                    dialog.dismiss();
                    onCountryClickedListener.invoke(view.getTag().toString());
                }
            });
        }

        dialog.show();

        return dialog;
    }

    public static Dialog showOkCancelDialog(Context context,
                                                          boolean isCancelable,
                                                          String title, String message,
                                                          int stringIdOk, int stringIdCancel,
                                                          View.OnClickListener onOkClickListener,
                                                          View.OnClickListener onCancelClickListener) {
        if (context == null || context instanceof Activity && Utils.isFinishActivity((Activity) context)) {
            return null;
        }
        final Dialog dialog = new Dialog(context, R.style.CorporateAlertDialog);
        dialog.setContentView(R.layout.dialog_ok_cancel);

        final Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }

        TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
        txtTitle.setText(title);

        TextView txtMessage = (TextView) dialog.findViewById(R.id.txt_sub_title);
        txtMessage.setText(message);

        Button btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
        btnCancel.setText(stringIdCancel);
        // Cancel dismisses and then calls its optional listener; OK passes its listener straight
        // through, so that listener must dismiss.
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (onCancelClickListener != null) {
                onCancelClickListener.onClick(v);
            }
        });

        Button btnOk = (Button) dialog.findViewById(R.id.btn_ok);
        btnOk.setText(stringIdOk);
        btnOk.setOnClickListener(onOkClickListener);

        dialog.setCancelable(isCancelable);

        dialog.show();
        return dialog;
    }

    public static void shareNative(Context context) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Shares the share text resource followed by a newline and Config.PROD_LINK through a
        // chooser.
        shareIntent.putExtra(Intent.EXTRA_TEXT, context.getText(R.string.share_content) + "\n" + Config.PROD_LINK);
        context.startActivity(Intent.createChooser(shareIntent, "Share to"));
    }

    public static void shareChallenge(Context context, String challengeName) {
        // Treats the challenge as running and shares the default link.
        shareChallenge(context, challengeName, null, ChallengeActivityType.RUNNING_CHALLENGE);
    }

    public static void shareChallenge(Context context, String challengeName, String linkChallenge) {
        shareChallenge(context, challengeName, linkChallenge, ChallengeActivityType.RUNNING_CHALLENGE);
    }

    public static void shareChallenge(Context context, String challengeName, String linkChallenge, ChallengeActivityType activityType) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        CharSequence content;
        // A null or empty name falls back to the generic share text; otherwise the wording depends
        // on the activity type, with running and any other type using the default challenge
        // wording.
        if (challengeName == null || challengeName.isEmpty()) {
            content = context.getText(R.string.share_content);
        } else {
            if (activityType == ChallengeActivityType.SWIMMING_CHALLENGE) {
                content = context.getString(R.string.share_challenge_content_swimming, challengeName);
            } else if (activityType == ChallengeActivityType.CYCLING_CHALLENGE) {
                content = context.getString(R.string.share_challenge_content_cycling, challengeName);
            } else {
                content = context.getString(R.string.share_challenge_content, challengeName);
            }
        }
        String link = Config.PROD_LINK;
        // A null or empty challenge link falls back to Config.PROD_LINK.
        if (linkChallenge != null && !linkChallenge.isEmpty()) {
            link = linkChallenge;
        }

        shareIntent.putExtra(Intent.EXTRA_TEXT, content + "\n" + link);
        context.startActivity(Intent.createChooser(shareIntent, "Share to"));
    }

    public static void shareSearchBookDoctor(Context context, String stringContent, String shareUrl) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        // The content is used as given; only the link falls back to Config.PROD_LINK when shareUrl
        // is null or empty.
        String content = stringContent;
        String link = Config.PROD_LINK;
        if (shareUrl != null && !shareUrl.isEmpty()) {
            link = shareUrl;
        }

        shareIntent.putExtra(Intent.EXTRA_TEXT, content + "\n" + link);
        context.startActivity(Intent.createChooser(shareIntent, "Share to"));
    }
    public static void shareEvent(Context context, String eventName, int eventId) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        // The event name and id are formatted into the string resource, and no separate link is
        // appended.
        CharSequence content = context.getString(R.string.share_event_content, eventName, eventId);

        shareIntent.putExtra(Intent.EXTRA_TEXT, content);
        context.startActivity(Intent.createChooser(shareIntent, "Share to"));
    }

    /**
     * A null title or iconId hides that view; onDismissListener runs on every dismissal, including
     * the one OK triggers.
     */
    public static Dialog showOneButtonDialog(Context context,
                                             boolean isCancelable,
                                             String title, String message,
                                             int stringIdOk,
                                             Integer iconId,
                                             final Function0<Unit> onOkClickListener,
                                             final Function0<Unit> onDismissListener) {
        if (context == null) {
            return null;
        }
        final Dialog dialog = new Dialog(context, R.style.CorporateAlertDialog);
        dialog.setContentView(R.layout.dialog_one_button);

        final Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }

        TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
        if (title != null) {
            txtTitle.setText(title);
        } else {
            txtTitle.setVisibility(View.GONE);
        }

        TextView txtMessage = (TextView) dialog.findViewById(R.id.txt_sub_title);
        txtMessage.setText(message);


        ImageView ivIcon = (ImageView) dialog.findViewById(R.id.ivIcon);
        if (iconId != null) {
            ivIcon.setImageResource(iconId);
        } else {
            ivIcon.setVisibility(View.GONE);
        }

        dialog.setOnDismissListener(dialogInterface -> {
            if (onDismissListener != null) {
                onDismissListener.invoke();
            }
        });

        Button positiveButton = (Button) dialog.findViewById(R.id.btn_positive);
        positiveButton.setText(stringIdOk);
        // OK dismisses first and then calls onOkClickListener.
        positiveButton.setOnClickListener(v -> {
            dialog.dismiss();
            if (onOkClickListener != null) {
                onOkClickListener.invoke();
            }
        });

        dialog.setCancelable(isCancelable);
        dialog.show();
        return dialog;
    }

    /**
     * The dialog is already shown by createBaseDialog; the positive button calls listenerPos with
     * which = 1 and does not dismiss, so listenerPos must not be null and must close it if needed.
     */
    public static Dialog showNewChatMessageDialog(Context context, String message, DialogInterface.OnClickListener listenerPos) {
        if (context == null || context instanceof Activity &&
                Utils.isFinishActivity((Activity) context)) {
            return null;
        }

        DialogNewChatMessageBinding dialogChatDisclaimerBinding = DialogNewChatMessageBinding.inflate(LayoutInflater.from(context));
        final Dialog dialog = ViewUtils.createBaseDialog(context, dialogChatDisclaimerBinding.getRoot(), 320);

        dialogChatDisclaimerBinding.tvMessage.setText(message);
        dialogChatDisclaimerBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogChatDisclaimerBinding.btnPositive.setOnClickListener(view -> listenerPos.onClick(dialog, 1));

        return dialog;
    }

    /**
     * Same pattern as showNewChatMessageDialog: already shown, and the positive button calls
     * btnClickListener with which = 1 without dismissing.
     */
    public static Dialog showNewOneButtonDialog(Context context,
                                                String title,
                                                String message,
                                                String buttonTitle,
                                                int icon,
                                                final DialogInterface.OnClickListener btnClickListener) {
        if (context == null || context instanceof Activity &&
                Utils.isFinishActivity((Activity) context)) {
            return null;
        }

        DialogNewOneButtonBinding dialogChatDisclaimerBinding = DialogNewOneButtonBinding.inflate(LayoutInflater.from(context));
        final Dialog dialog = ViewUtils.createBaseDialog(context, dialogChatDisclaimerBinding.getRoot(), 320);

        dialogChatDisclaimerBinding.tvMessage.setText(message);
        dialogChatDisclaimerBinding.tvTitle.setText(title);
        dialogChatDisclaimerBinding.btnPositive.setText(buttonTitle);

        dialogChatDisclaimerBinding.ivIcon.setImageResource(icon);
        dialogChatDisclaimerBinding.ivClose.setOnClickListener(v -> dialog.dismiss());
        dialogChatDisclaimerBinding.btnPositive.setOnClickListener(view -> btnClickListener.onClick(dialog, 1));

        return dialog;
    }

    /**
     * The positive button calls btnClickListener with which = 0 without dismissing; the message
     * depends on whether this is the first lipid test.
     */
    public static Dialog showNop30ConfirmToShowCodeDialog(Context context, boolean isFirstLipidTest, final DialogInterface.OnClickListener btnClickListener) {

        DialogNop30ConfirmToShowCodeBinding binding = DialogNop30ConfirmToShowCodeBinding.inflate(LayoutInflater.from(context));
        final Dialog dialog = ViewUtils.createBaseDialog(context, binding.getRoot(), 320);

        binding.btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnClickListener.onClick(dialog, 0);
            }
        });

        if (isFirstLipidTest) {
            binding.tvMessage.setText(Html.fromHtml(context.getString(R.string.nop30_show_code_description)));
        } else {
            binding.tvMessage.setText(Html.fromHtml(context.getString(R.string.nop30_show_code_description_second_code)));
        }

        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /**
     * The message is HTML; a null btnTitle keeps the layout's label, and the positive button
     * dismisses before calling the optional listener with which = 0.
     */
    public static Dialog showNop30Dialog(Context context,
                                         String title,
                                         int imageDrawableId,
                                         String message,
                                         String btnTitle,
                                         final DialogInterface.OnClickListener btnClickListener) {

        DialogNop30ChallengeBinding binding = DialogNop30ChallengeBinding.inflate(LayoutInflater.from(context));
        final Dialog dialog = ViewUtils.createBaseDialog(context, binding.getRoot(), 320);

        binding.tvTitle.setText(title);
        binding.ivImage.setImageResource(imageDrawableId);
        binding.tvMessage.setText(Html.fromHtml(message));
        if (btnTitle != null) {
            binding.btnPositive.setText(btnTitle);
        }
        binding.btnPositive.setOnClickListener(v -> {
            dialog.dismiss();
            if (btnClickListener != null) {
                btnClickListener.onClick(dialog, 0);
            }
        });

        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    public static Dialog showNop30HealthyDialog(Context context, final NopVoucher voucher) {

        final DialogNop30ChallengeHealthyConfirmationBinding binding = DialogNop30ChallengeHealthyConfirmationBinding.inflate(LayoutInflater.from(context));
        binding.tvPromoCode.setText(voucher.getCode());
        // Formats the expiry as "dd MMM yyyy" in the default locale, and uses today's date when
        // the voucher has none.
        binding.tvPromocodeExpiryDate.setText(Html.fromHtml("This voucher valid until <b>" + new SimpleDateFormat("dd MMM yyyy").format(voucher.getExpiryDate() != null ? voucher.getExpiryDate() : new Date()) + "</b>"));
        binding.ivCopyCode.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the plain voucher code under the clip label "Code" and confirms with a short
            // toast.
            ClipData clip = ClipData.newPlainText("Code", voucher.getCode());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, "Code Copied", Toast.LENGTH_SHORT).show();
        });
        String shopeeLink = context.getString(R.string.nop30_shopee_link);
        // The link text is formatted into the HTML body, and its first case-sensitive match in the
        // parsed text is then found again to place the spans.
        Spanned spanned = Html.fromHtml(context.getString(R.string.nop30_healthy_text, shopeeLink));
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(spanned);
        ClickableSpan myClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                NavigationUtils.Companion.navigateToExternalWeb(context,
                        "https://shopee.com.my/shop/13377506/search?shopCollection=35622641");
            }
        };
        // Three spans share one range: a clickable span that opens a fixed shop URL, a fixed
        // foreground colour and bold; LinkMovementMethod below is what makes the tap work.
        ssBuilder.setSpan(
                myClickableSpan,
                StringsKt.indexOf(spanned, shopeeLink, 0, false),
                StringsKt.indexOf(spanned, shopeeLink, 0, false) + shopeeLink.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );

        ssBuilder.setSpan(
                new ForegroundColorSpan(Color.parseColor("#FF725E")),
                StringsKt.indexOf(spanned, shopeeLink, 0, false),
                StringsKt.indexOf(spanned, shopeeLink, 0, false) + shopeeLink.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        ssBuilder.setSpan(
                new StyleSpan(Typeface.BOLD),
                StringsKt.indexOf(spanned, shopeeLink, 0, false),
                StringsKt.indexOf(spanned, shopeeLink, 0, false) + shopeeLink.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        binding.tvMessage.setText(ssBuilder);
        binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());

        // The dialog is created only after the message is styled; the button and the close icon
        // both only dismiss.
        final Dialog dialog = ViewUtils.createBaseDialog(context, binding.getRoot(), 320);
        binding.btnPositive.setOnClickListener(v -> dialog.dismiss());

        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    public static Dialog showNop30ChallengeIncompleteDialog(Context context, NopVoucher voucher, String message) {

        DialogNop30ChallengeChallengeIncompleteBinding binding = DialogNop30ChallengeChallengeIncompleteBinding.inflate(LayoutInflater.from(context));
        Spanned spanned;
        // The message is parsed as HTML; both buttons only dismiss.
        spanned = Html.fromHtml(message);
        binding.tvMessage.setText(spanned);

        final Dialog dialog = ViewUtils.createBaseDialog(context, binding.getRoot(), 320);
        binding.btnPositive.setOnClickListener(v -> dialog.dismiss());
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /**
     * Title and message are HTML; no listener is set here, so the dialog closes only through its
     * default cancel behaviour.
     */
    public static Dialog showDarkErrorDialog(Context context, String title, String message) {
        DialogDarkErrorBinding binding = DialogDarkErrorBinding.inflate(LayoutInflater.from(context));

        final Dialog dialog = ViewUtils.createBaseDialog(context, binding.getRoot(), 320);

        binding.tvTitle.setText(HtmlKt.parseAsHtml(title, 0, null, null));
        binding.tvMessage.setText(HtmlKt.parseAsHtml(message, 0, null, null));
        dialog.show();
        return dialog;
    }

    public interface WeightHeightListener {
        /**
         * Weight comes first, then height in the centimetres the user typed.
         */
        void onWeightHeightSelected(Float weight, Float height);
    }

    public interface WeightListener {
        /**
         * Receives a weight already checked to lie between 1 and 1000.
         */
        void onWeightSelected(Float weight);
    }
}
