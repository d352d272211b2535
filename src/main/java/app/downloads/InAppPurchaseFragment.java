/*
 * Shows a bottom-sheet subscription picker with three plans, reading each plan's price from the
 * product details held in BillingManager and writing it into the data-bound layout. onViewCreated
 * drives the setup: it binds the fragment as the layout variable, highlights the second card as
 * the default choice, loads the three static prices, shows them as styled labels, derives a
 * currency symbol and a marked-up price for each plan, then schedules a delayed task. The static
 * price fields are shared by every instance and are written only by loadPrices. purchase hands a
 * chosen ProductDetails to BillingManager's billing flow once the billing connection is up.
 */
package app.downloads;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.billing.BillingManager;
import app.databinding.ContentBindingBase;
import app.databinding.PremiumDialogBinding;
import app.lifecycle.DeferredTask;
import app.util.AppState;

import com.android.billingclient.api.ProductDetails;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;
import com.video.downloader.quicksave.saver.BR;
import com.video.downloader.quicksave.saver.R;

import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

import callbacks.ActivityHost;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class InAppPurchaseFragment extends BottomSheetDialogFragment {
    /**
     * Created in onViewCreated only when the fragment is added; purchase does nothing while it is
     * still null.
     */
    public BillingManager billingHelper;
    public ContentBindingBase binding;
    /**
     * When true, scheduleDelayedUpdate posts nothing.
     */
    public boolean retryPosted;
    /**
     * Default prefix for formatPrice; normalizePriceText replaces it with the text found in the
     * weekly price, with whitespace removed.
     */
    public String currencySymbol = "$";
    /**
     * resetSelection sets these so that only the weekly flag is true.
     */
    public boolean weeklySelected;
    public boolean monthlySelected;
    public boolean yearlySelected;
    public boolean purchasing;
    /**
     * The three price strings are static, so they outlive the fragment and are shared by every
     * instance; each stays null until loadPrices finds a price for it.
     */
    public static String yearlyPrice;
    public static ActivityHost billingManager;
    public static String weeklyPrice;
    public static String monthlyPrice;

    // Reads the formatted price of the first pricing phase of the first offer of each subscription
    public static void loadPrices() {
        // Each of the three lookups follows the same chain: product details, first offer, its
        // pricing phases, first phase, formatted price; a null anywhere leaves that price null.
        // get(0) on an empty list throws, and the catch then ends the method, so prices for later
        // plans keep whatever value they held before.
        try {
            ProductDetails first = BillingManager.firstSubDetails;
            String property = null;
            if (first != null) {
                List second = first.getSubscriptionOfferDetails();
                if (second != null) {
                    ProductDetails.SubscriptionOfferDetails s = (ProductDetails.SubscriptionOfferDetails) second.get(0);
                    if (s != null) {
                        ProductDetails.PricingPhases callback = s.getPricingPhases();
                        if (callback != null) {
                            List second2 = callback.getPricingPhaseList();
                            if (second2 != null) {
                                ProductDetails.PricingPhase fourth = (ProductDetails.PricingPhase) second2.get(0);
                                if (fourth != null) {
                                    property = fourth.getFormattedPrice();
                                }
                            }
                        }
                    }
                }
            }
            weeklyPrice = property;
            ProductDetails secondData = BillingManager.secondSubDetails;
            String monthlyFirst = null;
            if (secondData != null) {
                List secondList = secondData.getSubscriptionOfferDetails();
                if (secondList != null) {
                    ProductDetails.SubscriptionOfferDetails s = (ProductDetails.SubscriptionOfferDetails) secondList.get(0);
                    if (s != null) {
                        ProductDetails.PricingPhases secondProductDetails = s.getPricingPhases();
                        if (secondProductDetails != null) {
                            List secondPricingPhases = secondProductDetails.getPricingPhaseList();
                            if (secondPricingPhases != null) {
                                ProductDetails.PricingPhase secondPricingPhase = (ProductDetails.PricingPhase) secondPricingPhases.get(0);
                                if (secondPricingPhase != null) {
                                    monthlyFirst = secondPricingPhase.getFormattedPrice();
                                }
                            }
                        }
                    }
                }
            }
            monthlyPrice = monthlyFirst;

            ProductDetails thirdData = BillingManager.thirdSubDetails;
            String yearlyFirst = null;
            if (thirdData != null) {
                List thirdList = thirdData.getSubscriptionOfferDetails();
                if (thirdList != null) {
                    ProductDetails.SubscriptionOfferDetails s = (ProductDetails.SubscriptionOfferDetails) thirdList.get(0);
                    if (s != null) {
                        ProductDetails.PricingPhases thirdProductDetails = s.getPricingPhases();
                        if (thirdProductDetails != null) {
                            List lastPricingPhases = thirdProductDetails.getPricingPhaseList();
                            if (lastPricingPhases != null) {
                                ProductDetails.PricingPhase lastPricingPhase = (ProductDetails.PricingPhase) lastPricingPhases.get(0);
                                if (lastPricingPhase != null) {
                                    yearlyFirst = lastPricingPhase.getFormattedPrice();
                                }
                            }
                        }
                    }
                }
            }
            yearlyPrice = yearlyFirst;
        } catch (Exception e) {
            e.toString();
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating through data binding gives the generated binding that holds the view
        // references used by every other method; attachToRoot is false because the dialog adds the
        // view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_in_app, container, false);
        this.binding = (ContentBindingBase) binding;
        View root = this.binding.getRoot();
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The stored binding is cast to the generated PremiumDialogBinding to reach its viewModel
        // field and dirty flags.
        final PremiumDialogBinding dialogBinding = (PremiumDialogBinding) this.binding;
        // Sets this fragment as the layout variable and requests a rebind
        dialogBinding.viewModel = this;
        // Setting bit 1 of the dirty flags under the binding's lock marks the variable as changed,
        // and executePendingBindings then applies it at once instead of on the next frame.
        synchronized (dialogBinding) {
            dialogBinding.mDirtyFlags |= 1L;
        }
        dialogBinding.notifyPropertyChanged(BR.viewModel);
        dialogBinding.executePendingBindings();

        // The rest touches resources and the activity context, so it runs only while the fragment
        // is attached.
        if (isAdded()) {
            this.billingHelper = new BillingManager();
            resetSelection();
            // Order matters: normalizePriceText reads weeklyPrice to derive the currency symbol,
            // so loadPrices must run first; a failure in any step skips the later ones but not the
            // delayed update.
            try {
                InAppPurchaseFragment.loadPrices();
                showPriceLabels();
                normalizePriceText();
            } catch (Exception e) {
                e.toString();
            }
            scheduleDelayedUpdate();
        }
    }

    /**
     * Turns a formatted price into the currency symbol followed by that price raised by 20
     * percent. For "$4.99" cleaning gives "4.99", 4.99 + 0.998 = 5.988, times 100 rounds to 599,
     * divided by 100.0 gives 5.99, so with symbol "$" the result is "$ 5.99". Any exception, such
     * as a null price arriving as the text "null" and cleaning to an empty string, yields
     * "Fetching".
     */
    public final String formatPrice(String priceText) {
        try {
            String cleaned;
            // Strips every run of characters other than digits and dots, and any dot not followed
            // by a digit, so "1,234.50" becomes "1234.50".
            Pattern nativePattern = Pattern.compile("[^\\d.]+|\\.(?!\\d)");
            cleaned = nativePattern.matcher(priceText).replaceAll("");
            String trimmed = StringsKt.trim((CharSequence) cleaned).toString();
            // Prices without a decimal point get one after the first two digits
            if (trimmed.indexOf('.') < 0) {
                // Example: "150000" becomes "15.0000", and because there are more than five digits
                // the character at index 6 is cut, leaving "15.000". Fewer than two digits makes
                // substring throw, which ends in "Fetching".
                String substring = trimmed.substring(0, 2);
                String rawPrice = trimmed.substring(2);
                String withDot = substring + "." + rawPrice;
                if (trimmed.length() > 5) {
                    String substring2 = withDot.substring(0, 6);
                    String substring3 = withDot.substring(7);
                    withDot = substring2 + substring3;
                }
                cleaned = StringsKt.trim((CharSequence) withDot).toString();
            }
            Number valueOf = Float.valueOf(cleaned);
            float floatValue = valueOf.floatValue();
            StringBuilder builder = new StringBuilder().append(this.currencySymbol).append(' ');
            // Adds 20% to the price and rounds to two decimals
            double scaled = (20 * floatValue / 100 + floatValue) * 100.0;
            if (Double.isNaN(scaled)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            // The scaled value is clamped to the int range before rounding, then divided by 100.0,
            // so the appended number is a double such as 5.99 or 18.0.
            priceText = builder.append((scaled > 2.147483647E09 ? Integer.MAX_VALUE
                    : scaled < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(scaled)) / 100.0).toString();
            // For prices that had no dot, one character of the result is replaced with a comma:
            // the one at index 1 if it is a dot, otherwise the one at index 2.
            if (trimmed.indexOf('.') < 0) {
                String trimmedPrice = StringsKt.trim((CharSequence) priceText).toString();
                String substring1;
                if (trimmedPrice.charAt(1) == '.') {
                    String leadingPart = trimmedPrice.substring(0, 1);
                    String trailingPart = trimmedPrice.substring(2);
                    substring1 = leadingPart + "," + trailingPart;
                } else {
                    String leadingPart = trimmedPrice.substring(0, 2);
                    String trailingPart = trimmedPrice.substring(3);
                    substring1 = leadingPart + "," + trailingPart;
                }
                priceText = StringsKt.trim((CharSequence) substring1).toString();
            }
        } catch (Exception ex) {
            ex.toString();
            priceText = "Fetching";
        }
        return priceText;
    }

    /**
     * Derives the currency symbol from the weekly price and writes the marked-up prices of the
     * three plans into their labels. Splitting "$4.99" on digit runs with a limit of 2 gives "$"
     * and ".99", so the symbol becomes "$".
     */
    public final void normalizePriceText() {
        try {
            // The text before the first run of digits is taken as the currency symbol
            Collection matchEntire = (Collection) new Regex("\\d+").split(String.valueOf(weeklyPrice), 2);
            String[] strArr = new String[0];
            Collection symbol = matchEntire;
            this.currencySymbol = ((String[]) symbol.toArray(strArr))[0];
            // An empty first part means the price starts with a digit; the split is then retried
            // on the trimmed price and its first part trimmed.
            if (this.currencySymbol.equals("")) {
                String weeklyprice = weeklyPrice;
                this.currencySymbol = String.valueOf(weeklyprice != null ?
                        StringsKt.trim((CharSequence) ((String[]) ((Collection) new Regex("\\d+").split(
                                StringsKt.trim((CharSequence) weeklyprice).toString(), 2)).toArray(new String[0]))[0]).toString() : null);
            }
            String input = this.currencySymbol;
            // All whitespace is removed so that formatPrice, which appends one space after the
            // symbol, never doubles it.
            Pattern nativePattern = Pattern.compile("\\s");
            String nativeValue = nativePattern.matcher(input).replaceAll("");

            this.currencySymbol = nativeValue;
            ContentBindingBase contentBindingBase = this.binding;
            // formatPrice runs only after currencySymbol is set, because it prepends that field.
            contentBindingBase.labelText.setText(formatPrice(String.valueOf(weeklyPrice)));
            contentBindingBase.titleText.setText(formatPrice(String.valueOf(monthlyPrice)));
            contentBindingBase.footerText.setText(formatPrice(String.valueOf(yearlyPrice)));
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * Writes each plan's raw price with its period only when all three prices are non-empty;
     * otherwise the labels are left untouched.
     */
    public final void showPriceLabels() {
        CharSequence weekly = InAppPurchaseFragment.weeklyPrice;
        if (!(weekly == null || weekly.length() == 0)) {
            CharSequence monthly = InAppPurchaseFragment.monthlyPrice;
            if (!(monthly == null || monthly.length() == 0)) {
                CharSequence yearly = InAppPurchaseFragment.yearlyPrice;
                if (!(yearly == null || yearly.length() == 0)) {
                    try {
                        ContentBindingBase contentBindingBase = this.binding;
                        // Each label carries a slash before the period, which buildPriceSpan needs
                        // to find where styling starts.
                        contentBindingBase.summaryText.setText(buildPriceSpan(InAppPurchaseFragment.weeklyPrice + " \n /Week"));
                        contentBindingBase.subtitleText.setText(buildPriceSpan(InAppPurchaseFragment.monthlyPrice + " \n /Month"));
                        contentBindingBase.noteText.setText(buildPriceSpan(InAppPurchaseFragment.yearlyPrice + " \n /Year"));
                    } catch (Exception ex) {
                        ex.toString();
                    }
                }
            }
        }
    }

    // Colors and shrinks the part of the label from the first '/' on
    public final SpannableString buildPriceSpan(String weeklyLabel) {
        // The spans run from the slash to the end of the text, so "$4.99 \n /Week" styles "/Week".
        // With no slash, indexOf gives -1 and setSpan throws.
        SpannableString spannable = new SpannableString(weeklyLabel);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primaryColor));
        int slashIndex = StringsKt.indexOf(weeklyLabel, "/", 0, false);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE; the size span is 12 density-independent
        // pixels because its second argument is true.
        spannable.setSpan(colorSpan, slashIndex, weeklyLabel.length(), 33);
        spannable.setSpan(new AbsoluteSizeSpan(12, true), slashIndex, weeklyLabel.length(), 33);
        return spannable;
    }

    /**
     * Restores the default choice: the second card gets the highlight stroke and checked icon, the
     * first and third lose their stroke and show an empty box, the fourth card is enabled at full
     * opacity, and only weeklySelected is true. It reads binding views, so it must run after
     * onCreateView.
     */
    public final void resetSelection() {
        ContentBindingBase contentBindingBase = this.binding;
        MaterialCardView weeklyCard = contentBindingBase.secondCard;
        highlightCard(weeklyCard);
        ContentBindingBase contentBindingBase2 = this.binding;
        MaterialCardView monthlyCard = contentBindingBase2.firstCard;
        monthlyCard.setStrokeColor(0);
        monthlyCard.setStrokeWidth(0);
        ContentBindingBase contentBindingBase3 = this.binding;
        MaterialCardView yearlyCard = contentBindingBase3.thirdCard;
        yearlyCard.setStrokeColor(0);
        yearlyCard.setStrokeWidth(0);
        ContentBindingBase contentBindingBase4 = this.binding;
        contentBindingBase4.firstIcon.setImageResource(R.drawable.baseline_check_box_outline_blank_24);
        ContentBindingBase contentBindingBase5 = this.binding;
        contentBindingBase5.thirdIcon.setImageResource(R.drawable.baseline_check_box_outline_blank_24);
        ContentBindingBase contentBindingBase6 = this.binding;
        contentBindingBase6.secondIcon.setImageResource(R.drawable.baseline_check_box_24);
        ContentBindingBase contentBindingBase7 = this.binding;
        contentBindingBase7.fourthCard.setEnabled(true);
        ContentBindingBase contentBindingBase8 = this.binding;
        contentBindingBase8.fourthCard.setAlpha(1.0f);
        this.weeklySelected = true;
        this.monthlySelected = false;
        this.yearlySelected = false;
    }

    /**
     * Outlines the card with the primary color and a stroke width read from the _2sdp dimension.
     */
    public final void highlightCard(MaterialCardView materialCardView) {
        int color = getResources().getColor(R.color.primaryColor);
        materialCardView.setStrokeColor(color);
        materialCardView.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen._2sdp));
    }

    /**
     * Posts a DeferredTask built with this fragment and the value 26 to run on the main thread one
     * second later; nothing is posted when the fragment is detached or retryPosted is true.
     */
    public final void scheduleDelayedUpdate() {
        if (!isAdded() || this.retryPosted) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new DeferredTask(this, 26), 1000L);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The sheet's dialog is a CountdownDialog given this fragment, the context and the
        // fragment's theme.
        return new CountdownDialog(this, requireContext(), getTheme());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // AppState.isOffline is true while this sheet is resumed and reset to false when its view
        // is destroyed.
        AppState.isOffline = false;
        ContentBindingBase contentBindingBase = this.binding;
        contentBindingBase.unbind();
    }

    @Override
    public final void onResume() {
        AppState.isOffline = true;
        super.onResume();
    }

    /**
     * Starts the purchase through BillingManager's static launchBillingFlow with the host
     * activity. With no billing connection or no product it shows a short toast instead (duration
     * 0 is Toast.LENGTH_SHORT); with a null billingHelper it does nothing.
     */
    public final void purchase(ProductDetails productDetailsParams) {
        try {
            if (!BillingManager.connected || productDetailsParams == null) {
                ContentBindingBase contentBindingBase = this.binding;
                Toast.makeText(contentBindingBase.getRoot().getContext(), getString(R.string.try_again_in_a_moment_toast), 0).show();
            } else {
                BillingManager billingManagerr = this.billingHelper;
                if (billingManagerr != null) {
                    FragmentActivity requireActivity = requireActivity();
                    BillingManager.launchBillingFlow(requireActivity, productDetailsParams);
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
