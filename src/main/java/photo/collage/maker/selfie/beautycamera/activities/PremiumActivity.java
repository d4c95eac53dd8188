/*
 * Shows a paywall with two plans, a lifetime one-time product and a yearly subscription, and
 * drives the purchase through the billing client. onCreate binds the layout, styles the legal
 * text, and then either shows fixed fallback prices when offline or creates the client kept in
 * billingClient. onResume, queryProductDetails, onClick, acknowledgePurchase and launchBillingFlow
 * all go through that field and skip the client while it is null. selectPlan keeps selectedSku and
 * the look of the two plan cards in step, and the Continue button queries details for whichever
 * product selectedSku names. launchBillingFlow turns one product's details into a buy-intent
 * request and starts the purchase screen on success. onDestroy reverts the window changes made in
 * onCreate.
 */
package photo.collage.maker.selfie.beautycamera.activities;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.g_2;
import android.support.v4.media.k_2;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.s0_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import interstitial.InterstitialAd;

import app.billing.BooleanHolder;
import app.billing.ProductParams;
import app.billing.ProductRequest;

import app.callbacks.PremiumBackCallback;
import app.callbacks.PremiumBillingCallbacks;
import app.callbacks.PremiumLinkClickListener;
import app.callbacks.PremiumPurchasesCallback;
import app.callbacks.ResponseHandler;

import checks.Checks;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a0_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.f_2;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.m_2;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.s_2;
import com.android.billingclient.api.w_2;
import com.android.billingclient.api.z_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.gms.internal.play_billing.v2_2;
import com.google.android.gms.internal.play_billing.y1;

import compat.DrawableLoader;

import consent.BillingLogs;
import consent.ViewFinder;

import databinding.ActivityPremiumBinding;

import dialogs.PermissionDialogHelper;

import helpers.ListSizeHelper;

import insets.InsetsController;

import app.core2.AppUtils;

import strings.StringChecks;

import windows.DecorFitsApi30;
import windows.DecorFitsLegacy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.admodels.AdsRemoteConfig;
import photo.collage.maker.selfie.beautycamera.nativead.CollageApplication;

public final class PremiumActivity extends AppCompatActivity {
    /**
     * Stays null when onCreate finds the device offline; every method here checks it for null
     * before use, so an offline screen only shows the prices written by showPrices and never talks
     * to billing.
     */
    public c_2 billingClient;
    /**
     * Product id for the subscription plan; queryProductDetails and onClick always request it with
     * product type "subs", while lifetimeSku is always requested as "inapp".
     */
    public final String yearSku = "collage_maker_yearly";
    public final String lifetimeSku = "collage_maker_lifetime";
    /**
     * Defaults to the lifetime plan, matching the selectPlan(true) call in onCreate; only
     * selectPlan changes it, and the Continue button reads it to decide which product to query.
     */
    public String selectedSku = lifetimeSku;
    /**
     * This one listener is handed to the billing client's constructor in onCreate; the query and
     * acknowledge calls elsewhere each create a fresh PremiumBillingCallbacks instead of reusing
     * it.
     */
    public final PremiumBillingCallbacks purchaseListener = new PremiumBillingCallbacks(this);
    /**
     * Assigned in onCreate before anything reads it; showPrices and selectPlan throw through
     * Checks.throwUninitialized if they run while it is still null.
     */
    public ActivityPremiumBinding binding;
    /**
     * Companion constants the callbacks read (ResponseHandler, app/core/Dispatcher, app/tasks/
     * DispatchTask), and the prices the second generation's premium screen keeps between queries
     * (weekly, yearly and first-year price). This screen shows its prices from the product
     * details directly and leaves them null.
     */
    public static int UNSET, state, defaultFlags;
    public String pendingOfferToken, pendingProductId, pendingPurchaseToken;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sets system UI visibility flags and clears one window flag bit, then makes the status
        // bar fully transparent; all of this runs before super.onCreate, and onDestroy later
        // resets the visibility flags and decor fitting.
        getWindow().getDecorView().setSystemUiVisibility(5378);
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        Checks.checkExpressionNotNull(attrs, "window.attributes");
        int flags = attrs.flags;
        attrs.flags = flags & ~0x04000000;
        getWindow().setAttributes(attrs);
        getWindow().setStatusBarColor(0);
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root becomes the content view only when setContentView
        // is called after every required view has been found.
        View inflate = getLayoutInflater().inflate(R.layout.activity_premium, null, false);
        // i_app always holds the id of the latest lookup, so when any lookup returns null control
        // falls out of the nesting and the exception at the end of the method names exactly that
        // id.
        int i_app = R.id.appCompatImageView;
        AppCompatImageView appCompatImageView = ViewFinder.find(i_app, inflate);
        if (appCompatImageView != null) {
            i_app = R.id.appCompatImageView2;
            appCompatImageView = ViewFinder.find(i_app, inflate);
            if (appCompatImageView != null) {
                i_app = R.id.appCompatImageView3;
                appCompatImageView = ViewFinder.find(i_app, inflate);
                if (appCompatImageView != null) {
                    i_app = R.id.appCompatImageView4;
                    appCompatImageView = ViewFinder.find(i_app, inflate);
                    if (appCompatImageView != null) {
                        i_app = R.id.appCompatImageView5;
                        appCompatImageView = ViewFinder.find(i_app, inflate);
                        if (appCompatImageView != null) {
                            i_app = R.id.appCompatTextView;
                            // Several views are looked up only to prove they exist and are never
                            // stored; a layout missing any of them still aborts onCreate.
                            AppCompatTextView appCompatTextView11 = ViewFinder.find(i_app, inflate);
                            if (appCompatTextView11 != null) {
                                i_app = R.id.appCompatTextView1;
                                final AppCompatTextView appCompatTextView1 = ViewFinder.find(i_app, inflate);
                                if (appCompatTextView1 != null) {
                                    i_app = R.id.appCompatTextView2;
                                    final AppCompatTextView appCompatTextView2 = ViewFinder.find(i_app, inflate);
                                    if (appCompatTextView2 != null) {
                                        i_app = R.id.btnContinue;
                                        final AppCompatTextView btnContinue = ViewFinder.find(i_app, inflate);
                                        if (btnContinue != null) {
                                            i_app = R.id.ivClose;
                                            appCompatImageView = ViewFinder.find(i_app, inflate);
                                            if (appCompatImageView != null) {
                                                i_app = R.id.layoutLifeTime;
                                                final ConstraintLayout layoutLifeTime = ViewFinder.find(i_app, inflate);
                                                if (layoutLifeTime != null) {
                                                    i_app = R.id.layoutYear;
                                                    final ConstraintLayout layoutYear = ViewFinder.find(i_app, inflate);
                                                    if (layoutYear != null) {
                                                        i_app = R.id.text2;
                                                        final TextView text2 = ViewFinder.find(i_app, inflate);
                                                        if (text2 != null) {
                                                            i_app = R.id.text3;
                                                            final TextView text3 = ViewFinder.find(i_app, inflate);
                                                            if (text3 != null) {
                                                                i_app = R.id.text4;
                                                                final TextView text4 = ViewFinder.find(i_app, inflate);
                                                                if (text4 != null) {
                                                                    i_app = R.id.tvFreeTrialText;
                                                                    // appCompatTextView11 is reused for tvFreeTrialText;
                                                                    // as with the image views, only its presence is
                                                                    // checked.
                                                                    appCompatTextView11 = ViewFinder.find(i_app, inflate);
                                                                    if (appCompatTextView11 != null) {
                                                                        i_app = R.id.tvPriceForLifeTime;
                                                                        AppCompatTextView tvPriceForLifeTime = ViewFinder.find(i_app, inflate);
                                                                        if (tvPriceForLifeTime != null) {
                                                                            i_app = R.id.tvPriceForYear;
                                                                            final AppCompatTextView tvPriceForYear = ViewFinder.find(i_app, inflate);
                                                                            if (tvPriceForYear != null) {
                                                                                i_app = R.id.tvTermCondition;
                                                                                final TextView tvTermCondition = ViewFinder.find(i_app, inflate);
                                                                                if (tvTermCondition != null) {
                                                                                    i_app = R.id.txtForLifetime;
                                                                                    final AppCompatTextView txtForLifetime = ViewFinder.find(i_app, inflate);
                                                                                    if (txtForLifetime != null) {
                                                                                        i_app = R.id.txtForYear;
                                                                                        final AppCompatTextView txtForYear = ViewFinder.find(i_app, inflate);
                                                                                        if (txtForYear != null) {
                                                                                            // The binding keeps the root and eight views; the
                                                                                            // other ids found above, including btnContinue and
                                                                                            // ivClose, are not stored in it.
                                                                                            binding = new ActivityPremiumBinding((ConstraintLayout) inflate, layoutLifeTime, layoutYear, text2, tvPriceForLifeTime, tvPriceForYear, tvTermCondition, txtForLifetime, txtForYear);
                                                                                            // Must come after binding is assigned because
                                                                                            // selectPlan throws on a null binding; highlighting
                                                                                            // the lifetime card here matches the lifetime
                                                                                            // default of selectedSku.
                                                                                            selectPlan(true);
                                                                                            setContentView(binding.rootView);
                                                                                            // Back presses go to PremiumBackCallback; the close
                                                                                            // icon in onClick triggers the same dispatcher.
                                                                                            getOnBackPressedDispatcher().addCallback(new PremiumBackCallback(this));
                                                                                            String tcText = "By subscribing you agree to Terms and Condition";
                                                                                            SpannableString spannable = new SpannableString(tcText);
                                                                                            final int color = Color.parseColor("#F0471B");
                                                                                            // Span 28 to 47 covers "Terms and Condition": "By
                                                                                            // subscribing you agree to " is 28 characters and
                                                                                            // the whole text is 47, so the span runs to the end.
                                                                                            // Editing the text needs new indices, or setSpan
                                                                                            // throws IndexOutOfBoundsException once the end
                                                                                            // passes the length.
                                                                                            spannable.setSpan(new ForegroundColorSpan(color), 28, 47, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                                                                            spannable.setSpan(new StyleSpan(Typeface.BOLD), 28, 47, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                                                                            binding.tvTermCondition.setText(spannable);

                                                                                            tcText = "Subscription will be auto renew. Cancel anytime. Manage subscription";

                                                                                            spannable = new SpannableString(tcText);
                                                                                            // Span 49 to 68 covers "Manage subscription":
                                                                                            // everything through "Cancel anytime. " is 49
                                                                                            // characters and the full text is 68, so bold-italic
                                                                                            // and the underline below cover exactly the last two
                                                                                            // words.
                                                                                            spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 49, 68, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                                                                                            UnderlineSpan underlineSpan = new UnderlineSpan();
                                                                                            spannable.setSpan(underlineSpan, 49, 68, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                                                                            binding.text2.setText(spannable);

                                                                                            // Both texts share one listener class; the second
                                                                                            // argument, 0 for text2 and 1 for tvTermCondition,
                                                                                            // is what tells the two clicks apart.
                                                                                            binding.text2.setOnClickListener(new PremiumLinkClickListener(this, 0));
                                                                                            binding.tvTermCondition.setOnClickListener(new PremiumLinkClickListener(this, 1));
                                                                                            // Offline means no client is built at all, so prices
                                                                                            // stay at the fixed values and the Continue button
                                                                                            // does nothing.
                                                                                            if (!PermissionDialogHelper.isOnline(this)) {
                                                                                                showPrices();
                                                                                            } else {
                                                                                                BooleanHolder item = new BooleanHolder();
                                                                                                item.value = true;
                                                                                                PremiumBillingCallbacks callback = purchaseListener;
                                                                                                if (callback == null) {
                                                                                                    throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                                                                                                }
                                                                                                // The client is created with purchaseListener, and
                                                                                                // its d method is given a ResponseHandler bound to
                                                                                                // this activity with mode 0; the client then stays
                                                                                                // in billingClient for every later call.
                                                                                                this.billingClient = callback != null ? new c_2(this, callback) : new c_2(this);
                                                                                                billingClient.d(new ResponseHandler(this, 0));
                                                                                            }
                                                                                            // Returning here is the only way to skip the
                                                                                            // missing-view exception below.
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing id into its resource name; for example, a layout without
        // tvPriceForYear produces a message ending in that view's full resource name.
        String missingId = inflate.getResources().getResourceName(i_app);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so when online this subscription query runs on
        // first display and again every time the user comes back to the screen.
        c_2 billingClient = this.billingClient;
        if (billingClient != null) {
            ProductRequest productList = new ProductRequest();
            // Only the "subs" type is requested here; the built request and a new
            // PremiumBillingCallbacks go to the client's a method.
            productList.productType = "subs";
            billingClient.a(productList.build(), new PremiumBillingCallbacks(this));
        }
    }

    /**
     * Offline fallback that writes fixed prices into both plan cards; the same binding null check
     * is repeated before each write.
     */
    public final void showPrices() {
        ActivityPremiumBinding binding = this.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // %.2f gives two decimals, so 1699f becomes "₹1699.00"; String.format uses the default
        // locale, so some devices show a comma as the decimal separator. Arrays.copyOf only makes
        // the one-element argument array.
        String format = String.format("₹%.2f", Arrays.copyOf(new Object[]{1699f}, 1));
        Checks.checkExpressionNotNull(format, "format(format, *args)");
        binding.tvPriceForLifeTime.setText(format);
        ActivityPremiumBinding binding1 = this.binding;
        if (binding1 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // 799f becomes "₹799.00" for the yearly card by the same format.
        String format1 = String.format("₹%.2f", Arrays.copyOf(new Object[]{799f}, 1));
        Checks.checkExpressionNotNull(format1, "format(format, *args)");
        binding1.tvPriceForYear.setText(format1);
    }

    /**
     * Requests details for exactly one product: lifeTime true asks for lifetimeSku as "inapp",
     * false asks for yearSku as "subs". The same flag is passed on to PremiumPurchasesCallback
     * with the result.
     */
    public final void queryProductDetails(boolean lifeTime) {
        ArrayList list = new ArrayList<>();
        k_2 product;
        if (lifeTime) {
            product = new k_2();
            product.e = lifetimeSku;
            product.f = "inapp";
            list.add(product.b());
        } else {
            product = new k_2();
            product.e = yearSku;
            product.f = "subs";
            list.add(product.b());
        }

        // s0_2 is built with 16 and 0 and given the one-item list through l; s_2 then wraps it as
        // the query parameters.
        s0_2 paramsBuilder = new s0_2(16, 0);
        paramsBuilder.l(list);

        s_2 queryProductDetailsParams = new s_2(paramsBuilder);
        c_2 client = billingClient;
        // Without a client, as when offline, the query is silently dropped and the callback never
        // runs.
        if (client != null)
            client.c(queryProductDetailsParams, new PremiumPurchasesCallback(this, lifeTime));
    }

    /**
     * Sends an acknowledgement only for a purchase that is in the purchased state and not yet
     * acknowledged. Every refusal is logged and reported through the callback's d method instead
     * of being thrown.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        JSONObject jSONObject = purchase.c;
        // 1 = purchased, 2 = pending
        int purchaseState;
        // A purchaseState of 4 maps to 2, and any other value maps to 1; a missing key defaults to
        // 1, so a purchase JSON without that field is treated as purchased.
        if (jSONObject.optInt("purchaseState", 1) != 4) {
            purchaseState = 1;
        } else {
            purchaseState = 2;
        }
        // A missing "acknowledged" key defaults to true, so such a purchase is treated as already
        // acknowledged and nothing is sent.
        if (purchaseState == 1 && !jSONObject.optBoolean("acknowledged", true)) {
            // Reads the token from "token" and falls back to "purchaseToken" when the first key is
            // absent.
            String optString = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
            if (optString == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            ProductRequest productList = new ProductRequest();
            // The ProductRequest's productType field carries the purchase token here, not a
            // product type; the empty-token check below reads it back from that field.
            productList.productType = optString;
            c_2 client = billingClient;
            if (client != null) {
                PremiumBillingCallbacks callback = new PremiumBillingCallbacks(this);
                // Three guards run in order, each logging BillingLogs.create(code, 3, result) and
                // then passing the result to callback.d: client.b() false gives w_2.j with code 2,
                // an empty token gives w_2.g with 26, and client.l false gives w_2.b with 27.
                if (!client.b()) {
                    l3_2 logger = client.f;
                    i_2 result = w_2.j;
                    logger.r(BillingLogs.create(2, 3, result));
                    callback.d(result);
                    return;
                }
                if (TextUtils.isEmpty(productList.productType)) {
                    r_2.e("BillingClient", "Please provide a valid purchase token.");
                    l3_2 logger2 = client.f;
                    i_2 result2 = w_2.g;
                    logger2.r(BillingLogs.create(26, 3, result2));
                    callback.d(result2);
                    return;
                }
                if (!client.l) {
                    l3_2 logger3 = client.f;
                    i_2 result3 = w_2.b;
                    logger3.r(BillingLogs.create(27, 3, result3));
                    callback.d(result3);
                    return;
                }
                // Runs a z_2 task with a 30000 ms timeout and a g_2 callback built with 15; if
                // client.i returns null, the result of client.g() is logged with code 25 and
                // handed to the callback.
                if (client.i(new z_2(client, productList, callback, 1), 30000L, new g_2(client, callback, 15, 0), client.e()) == null) {
                    i_2 g = client.g();
                    client.f.r(BillingLogs.create(25, 3, g));
                    callback.d(g);
                }
            }
        }
    }

    /**
     * Both branches mirror each other and differ only in which card counts as selected, so any
     * style change has to be made in both.
     */
    public final void selectPlan(boolean isLifetimeSelected) {
        ActivityPremiumBinding binding = this.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        } else {
            AppCompatTextView appCompatTextView;
            if (isLifetimeSelected) {
                selectedSku = lifetimeSku;

                final ConstraintLayout constraintLayout = binding.layoutLifeTime;
                // The selected card gets its drawable tinted black, its price white and its label
                // #E2E2E2.
                Drawable drawable = DrawableLoader.getDrawable(this, R.drawable.ic_active_premium_btn);
                // A null drawable skips tinting, and setBackground(null) then just removes the
                // card's background instead of failing.
                if (drawable != null) {
                    drawable.setTint(Color.BLACK);
                }
                constraintLayout.setBackground(drawable);

                final AppCompatTextView appCompatTextView1 = binding.tvPriceForLifeTime;
                appCompatTextView1.setTextColor(Color.WHITE);

                final AppCompatTextView appCompatTextView5 = binding.txtForLifetime;
                appCompatTextView5.setTextColor(Color.parseColor("#E2E2E2"));

                final ConstraintLayout constraintLayout1 = binding.layoutYear;
                // The other card loads its own drawable, tinted #E2E2E2, with black price text, so
                // the two cards' tints are set independently.
                Drawable drawable1 = DrawableLoader.getDrawable(this, R.drawable.ic_active_premium_btn);
                if (drawable1 != null) {
                    drawable1.setTint(Color.parseColor("#E2E2E2"));
                }
                constraintLayout1.setBackground(drawable1);

                final AppCompatTextView appCompatTextView2 = binding.tvPriceForYear;
                appCompatTextView2.setTextColor(Color.BLACK);

                appCompatTextView = binding.txtForYear;

            } else {
                this.selectedSku = yearSku;

                final ConstraintLayout constraintLayout = binding.layoutYear;
                Drawable drawable = DrawableLoader.getDrawable(this, R.drawable.ic_active_premium_btn);
                if (drawable != null) {
                    drawable.setTint(Color.BLACK);
                }
                constraintLayout.setBackground(drawable);

                final AppCompatTextView appCompatTextView2 = binding.tvPriceForYear;
                appCompatTextView2.setTextColor(Color.WHITE);

                final AppCompatTextView appCompatTextView3 = binding.txtForYear;
                appCompatTextView3.setTextColor(Color.parseColor("#E2E2E2"));

                final ConstraintLayout constraintLayout1 = binding.layoutLifeTime;
                Drawable drawable1 = DrawableLoader.getDrawable(this, R.drawable.ic_active_premium_btn);
                if (drawable1 != null) {
                    drawable1.setTint(Color.parseColor("#E2E2E2"));
                }
                constraintLayout1.setBackground(drawable1);

                final AppCompatTextView appCompatTextView4 = binding.tvPriceForLifeTime;
                appCompatTextView4.setTextColor(Color.BLACK);

                appCompatTextView = binding.txtForLifetime;
            }
            // Whichever card was not selected gets its label colored #535353; the variable is
            // assigned in both branches, so this single line serves either case.
            appCompatTextView.setTextColor(Color.parseColor("#535353"));

        }
    }

    /**
     * Handles clicks by view id: Continue queries the selected product, the close icon leaves and
     * may show an interstitial, and the two cards switch plans.
     */
    public final void onClick(@NotNull View view) {
        Checks.checkParameterNotNull(view, "view");
        switch (view.getId()) {
            case R.id.btnContinue: {
                // The product type follows selectedSku: only lifetimeSku is asked for as "inapp",
                // and any other value as "subs". Unlike queryProductDetails, the result goes to
                // PremiumBillingCallbacks.
                String selectedSKU = this.selectedSku;
                ArrayList list = new ArrayList<>();

                k_2 product;
                if (StringChecks.areEqual(selectedSKU, lifetimeSku)) {
                    product = new k_2();
                    product.e = selectedSKU;
                    product.f = "inapp";
                    list.add(product.b());
                } else {
                    product = new k_2();
                    product.e = selectedSKU;
                    product.f = "subs";
                    list.add(product.b());
                }

                s0_2 paramsBuilder = new s0_2(16, 0);
                paramsBuilder.l(list);

                s_2 queryProductDetailsParams = new s_2(paramsBuilder);

                c_2 client = billingClient;
                // With no client, as when offline, pressing Continue has no effect.
                if (client != null)
                    client.c(queryProductDetailsParams, new PremiumBillingCallbacks(this));

                break;
            }

            case R.id.ivClose:
                // Ads_Counter is a shared static counter; each close tap adds one before the back
                // press is triggered.
                CollageApplication.Ads_Counter++;
                getOnBackPressedDispatcher().onBackPressed();
                // Premium users never reach the interstitial check.
                if (!AppUtils.isPremium(this)) {
                    int adUnitCount = ListSizeHelper.sizeOf(SplashActivity.Companion);
                    for (int i = 0; i < adUnitCount; i++) {
                        // Only the ad unit named "interstitial_premium_back" matters; its ad shows
                        // when enableAds is true and the counter has reached
                        // getUserClickCounter(). For example, with a threshold of 3, the third
                        // close tap since the last reset shows it.
                        if (((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getAdsName().equals("interstitial_premium_back")) {
                            Boolean isEnableAds = ((AdsRemoteConfig.Publishers.AdUnit) SplashActivity.adsAdUnit.get(i)).getEnableAds();
                            // enableAds is a boxed Boolean; the check fails on null before the if
                            // below unboxes it.
                            Checks.checkExpressionNotNull(isEnableAds, "SplashActivity.adsAdUnit[i].enableAds");
                            if (isEnableAds && CollageApplication.Ads_Counter >= CollageApplication.getUserClickCounter()) {
                                try {
                                    // If no interstitial is loaded, nothing is shown and the
                                    // counter is not reset, so the next close tap tries again.
                                    InterstitialAd interstitialAd = MainActivity.interstitialAd;
                                    if (interstitialAd != null) {
                                        interstitialAd.show(this);
                                        // Once show is called, isAdShow is set on appOpenManager
                                        // and the counter goes back to 0.
                                        CollageApplication.appOpenManager.isAdShow = true;
                                        CollageApplication.Ads_Counter = 0;
                                    }

                                } catch (Exception e) {
                                    // An exception from showing the ad is only printed; the
                                    // counter keeps its value and the close still goes ahead.
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                break;

            case R.id.layoutLifeTime:{
                // Tapping a card only restyles the cards and changes selectedSku; no billing call
                // is made until Continue.
                selectPlan(true);

                break;
            }

            case R.id.layoutYear:
                selectPlan(false);

        }
    }

    /**
     * Builds the purchase request for one product and runs the same capability checks as the
     * billing client before asking for a buy intent. Malformed details throw, and a refused or
     * failed launch is logged and passed to client.f.
     */
    public final void launchBillingFlow(n_2 productDetails) {
        f_2 productDetailsParams2;
        ArrayList<f_2> productDetailsParamsList = new ArrayList<>();
        // When the product has an offer list h, the token a of its first offer is used and any
        // other offers are ignored.
        List<m_2> offerDetails = productDetails.h;
        if (offerDetails != null) {
            l3_2 builder = new l3_2();
            builder.j(productDetails);
            Checks.checkNotNull(offerDetails);
            builder.f_3 = ((m_2) offerDetails.get(0)).a;
            if (builder.e == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (builder.f_3 == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
            }
            productDetailsParams2 = new f_2(builder);
            productDetailsParamsList.add(productDetailsParams2);
        } else if (productDetails.a() != null) {
            l3_2 builder = new l3_2();
            builder.j(productDetails);
            builder.j(productDetails);
            if (builder.e == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (builder.f_3 == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
            }
            productDetailsParams2 = new f_2(builder);
            productDetailsParamsList.add(productDetailsParams2);
        }

        // isEmpty is true when the list has entries; details with neither offers nor a() leave the
        // list empty, which ends in the IllegalArgumentException.
        List<f_2> pd = new ArrayList<>(productDetailsParamsList);
        boolean isEmpty = !pd.isEmpty();
        if (!isEmpty) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        f_2 firstProduct = pd.get(0);
        // Products after the first must share its type unless they are "play_pass_subs"; the list
        // built above holds exactly one entry, so here the loop only checks that entry for null.
        for (int i = 0; i < pd.size(); i++) {
            f_2 productDetailsParams = pd.get(i);
            if (productDetailsParams == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            if (i != 0) {
                n_2 productDetails2 = productDetailsParams.a;
                if (!productDetails2.d.equals(firstProduct.a.d)) {
                    if (!productDetails2.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
            }
        }

        // Package names must match across products, except where either side is "play_pass_subs";
        // with a single product it is compared with itself.
        String firstProductPackageName = firstProduct.a.b.optString("packageName");

        for (f_2 productDetailsParams3 : pd) {
            if (!firstProduct.a.d.equals("play_pass_subs") && !productDetailsParams3.a.d.equals("play_pass_subs") && !firstProductPackageName.equals(productDetailsParams3.a.b.optString("packageName"))) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }
        h_2 flowParams = new h_2();
        // c is true whenever the first product has a non-empty packageName, and that later counts
        // as an extra parameter requiring client.k.
        flowParams.c = isEmpty
                && !((f_2) pd.get(0)).a.b.optString("packageName").isEmpty();
        flowParams.a = null;
        flowParams.b = null;
        // Both TextUtils.isEmpty(null) calls return true, so hasExactlyOneVr is false and
        // hasNewScheme is false, and the conflict check below never throws.
        boolean hasExactlyOneVr = !(TextUtils.isEmpty(null)
                && TextUtils.isEmpty(null));
        boolean hasNewScheme = !TextUtils.isEmpty(null);
        if (hasExactlyOneVr || hasNewScheme) {
            if (hasExactlyOneVr && hasNewScheme) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
        }
        // Every field of builder3 is zero or null, so no proration mode, old purchase token or
        // external transaction id reaches the bundle later.
        androidx.activity.result.h_2 builder3 = new androidx.activity.result.h_2();
        builder3.f = null;
        builder3.b = 0;
        builder3.e = 0;
        builder3.i = null;

        flowParams.e = builder3;
        flowParams.g = new ArrayList();
        flowParams.d = false;
        // f holds the product parameters produced by v2_2.k(pd); they are read back below as
        // paramsList.
        flowParams.f = v2_2.k(pd);
        c_2 client = billingClient;
        if (client != null) {
            // If client.b() is false, w_2.j is logged with code 2 and the flow stops; every log
            // call in this method passes 2 as the second argument, where acknowledgePurchase
            // passes 3.
            if (!client.b()) {
                l3_2 logger = client.f;
                i_2 result = w_2.j;
                logger.r(BillingLogs.create(2, 2, result));
                client.f(result);
                return;
            }

            ArrayList arrayList = new ArrayList();
            arrayList.addAll((ArrayList) flowParams.g);
            v2_2 paramsList = (v2_2) flowParams.f;
            Iterator it = arrayList.iterator();
            // g was set to a new empty list, so castItem receives null here.
            ListSizeHelper.castItem(it.hasNext() ? it.next() : null);

            Iterator it2 = paramsList.iterator();
            // Takes the first product parameters; reading .a on the next line throws
            // NullPointerException if paramsList were empty.
            f_2 productDetailsParams3 = (f_2) (it2.hasNext() ? it2.next() : null);
            n_2 productDetails3 = productDetailsParams3.a;
            String productId = productDetails3.c;
            String productType = productDetails3.d;
            // A "subs" product continues only when client.i is true; otherwise control drops to
            // the final block, which logs "doesn't support subscriptions" with code 9 and w_2.l.
            // Other product types skip this check.
            if (!productType.equals("subs") || client.i) {
                androidx.activity.result.h_2 extraParams = (androidx.activity.result.h_2) flowParams.e;
                // Because c is true for any product with a package name, such a product needs
                // client.k to be true here; otherwise w_2.f is logged with code 18.
                if ((flowParams.a != null || flowParams.b != null || extraParams.i != null
                        || extraParams.b != 0 || extraParams.e != 0 || flowParams.c || flowParams.d)
                        && !client.k) {
                    r_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                    l3_2 logger2 = client.f;
                    i_2 result2 = w_2.f;
                    logger2.r(BillingLogs.create(18, 2, result2));
                    client.f(result2);
                    return;
                }

                l3_2 logger3;
                i_2 result3;
                y1 logEvent;
                // arrayList is empty here, so the first check passes; a non-empty paramsList then
                // needs client.p, or the flow ends with w_2.o and code 20.
                if (arrayList.size() <= 1 || client.o) {
                    if (paramsList.isEmpty() || client.p) {
                        Callable callable;
                        Handler handler;
                        // client.k decides between the bundle-based a0_2 task and a plain z_2 task
                        // with mode 2 on client.c.
                        if (client.k) {
                            boolean isPIItemIdsEnabled =
                                    client.l;
                            boolean isPrivateVendorIdNeeded = client.s;
                            Bundle bundle = new Bundle();
                            Handler handler2 = client.c;
                            // The bundle starts with the client's library version string from
                            // client.b, then adds optional keys only when their values are set.
                            bundle.putString("playBillingLibraryVersion", client.b);
                            int userVr = ((androidx.activity.result.h_2) flowParams.e).e;
                            // A proration mode in e wins over one in b; both are 0 here, so no
                            // prorationMode key is written.
                            if (userVr != 0) {
                                bundle.putInt("prorationMode", userVr);
                            } else if (((androidx.activity.result.h_2) flowParams.e).b != 0) {
                                bundle.putInt("prorationMode", ((androidx.activity.result.h_2) flowParams.e).b);
                            }
                            if (!TextUtils.isEmpty(flowParams.a)) {
                                bundle.putString("accountId", flowParams.a);
                            }
                            if (!TextUtils.isEmpty(flowParams.b)) {
                                bundle.putString("obfuscatedProfileId", flowParams.b);
                            }
                            if (flowParams.d) {
                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                            }

                            // Guards built on isEmpty(null) are always false, so these keys are
                            // never added.
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                            }

                            if (!TextUtils.isEmpty((String) ((androidx.activity.result.h_2) flowParams.e).f)) {
                                bundle.putString("oldSkuPurchaseToken", (String) ((androidx.activity.result.h_2) flowParams.e).f);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("oldSkuPurchaseId", null);
                            }
                            if (!TextUtils.isEmpty((String) ((androidx.activity.result.h_2) flowParams.e).i)) {
                                bundle.putString("originalExternalTransactionId", (String) ((androidx.activity.result.h_2) flowParams.e).i);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("paymentsPurchaseParams",null);
                            }
                            // Pending purchases are flagged when client.l is true, and alternative
                            // billing when client.s is true.
                            if (isPIItemIdsEnabled) {
                                bundle.putBoolean("enablePendingPurchases", true);
                            }
                            if (isPrivateVendorIdNeeded) {
                                bundle.putBoolean("enableAlternativeBilling", true);
                            }

                            // arrayList is always empty here, so the else branch below is the one
                            // that builds the product keys.
                            if (!arrayList.isEmpty()) {
                                ArrayList<String> skuList = new ArrayList();
                                ArrayList<Integer> serializedDocumentsEntreeCounts = new ArrayList();
                                ArrayList<Integer> serializedDocumentsOfferCounts = new ArrayList();
                                ArrayList<String> serializedDocuments = new ArrayList();
                                ArrayList<String> skusToReplaceList = new ArrayList();
                                Iterator it3 = arrayList.iterator();
                                if (it3.hasNext()) {
                                    ListSizeHelper.castItem(it3.next());
                                    throw null;
                                }
                                if (!skuList.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuList);
                                }

                                if (arrayList.size() > 1) {
                                    ArrayList<String> productIds = new ArrayList(arrayList.size() - 1);
                                    ArrayList<String> productTypes = new ArrayList(arrayList.size() - 1);
                                    for (int a = 1; a < arrayList.size(); a++) {
                                        Object _it2 = arrayList.get(a);
                                        ListSizeHelper.castItem(_it2);
                                        throw null;
                                    }

                                    bundle.putStringArrayList("additionalSkus", productIds);
                                    bundle.putStringArrayList("additionalSkuTypes", productTypes);
                                }
                            } else {
                                // The capacity is size minus one; paramsList is non-empty here, so
                                // it is never negative, and a single product gives capacity 0.
                                ArrayList<String> productIds = new ArrayList(paramsList.size() - 1);
                                ArrayList<String> productTypes = new ArrayList(paramsList.size() - 1);
                                ArrayList<String> offerTokens = new ArrayList();

                                ArrayList<String> extraOfferTokens = new ArrayList();
                                ArrayList<String> serializedDocids = new ArrayList();
                                // With one product, offerTokens gets its token b, extraOfferTokens
                                // gets f if non-empty, and serializedDocids gets g if non-empty,
                                // while productIds and productTypes stay empty, so no
                                // additionalSkus key is written.
                                for (int b = 0; b < paramsList.size(); ++b) {
                                    f_2 productDetailsParams4 = (f_2) paramsList.get(b);
                                    n_2 productDetails4 = productDetailsParams4.a;
                                    if (!productDetails4.f.isEmpty()) {
                                        extraOfferTokens.add(productDetails4.f);
                                    }
                                    offerTokens.add(productDetailsParams4.b);
                                    String serializedDocid = productDetails4.g;
                                    if (!TextUtils.isEmpty(serializedDocid)) {
                                        serializedDocids.add(serializedDocid);
                                    }

                                    // The first product is the main purchase; only later ones are
                                    // listed as additional products.
                                    if (b > 0) {
                                        productIds.add(((f_2) paramsList.get(b)).a.c);
                                        productTypes.add(((f_2) paramsList.get(b)).a.d);
                                    }
                                }

                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);

                                if (!extraOfferTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", extraOfferTokens);
                                }
                                if (!serializedDocids.isEmpty()) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                }
                                if (!productIds.isEmpty()) {
                                    bundle.putStringArrayList("additionalSkus", productIds);
                                    bundle.putStringArrayList("additionalSkuTypes", productTypes);
                                }
                            }

                            // The else branch always sets SKU_OFFER_ID_TOKEN_LIST, so client.m
                            // must be true; otherwise w_2.n is logged with code 21 and the flow
                            // stops.
                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST")) {
                                if (!client.m) {
                                    l3_2 logger4 = client.f;
                                    i_2 result4 = w_2.n;
                                    logger4.r(BillingLogs.create(21, 2, result4));
                                    client.f(result4);
                                    return;
                                }
                            }

                            n_2 productDetails5 = productDetailsParams3.a;

                            boolean hasPackageName = false;
                            // hasPackageName feeds the API version choice below.
                            if (!TextUtils.isEmpty(productDetails5.b.optString("packageName"))) {
                                bundle.putString("skuPackageName", productDetails5.b.optString("packageName"));
                                hasPackageName = true;
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("accountName", null);
                            }

                            // Reads this activity's own launch intent; a PROXY_PACKAGE extra there
                            // is copied into the request with that package's version name.
                            Intent intent = getIntent();
                            if (intent == null) {
                                r_2.e("BillingClient", "Activity's intent is null.");
                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                bundle.putString("proxyPackage", proxyPackage);
                                try {
                                    // The version is read through client.e's package manager; a
                                    // missing package records "package not found" and the flow
                                    // continues.
                                    bundle.putString("proxyPackageVersion", client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                } catch (PackageManager.NameNotFoundException e) {
                                    bundle.putString("proxyPackageVersion", "package not found");
                                }
                            }
                            // Billing API version for the buy intent request
                            int apiVersion;
                            // Getting here required a non-empty paramsList and, from the earlier
                            // check, client.p true, so apiVersion is 17; the lower branches apply
                            // only if those earlier checks change.
                            if (client.p && !paramsList.isEmpty()) {
                                apiVersion = 17;
                            } else if (client.n && hasPackageName) {
                                apiVersion = 15;
                            } else if (client.l) {
                                apiVersion = 9;
                            } else {
                                apiVersion = 6;
                            }
                            // The a0_2 task gets the client, apiVersion, the first product's id
                            // and type, flowParams and the bundle.
                            callable = new a0_2(client, apiVersion, productId, productType, flowParams, bundle);
                            handler = handler2;

                        } else {
                            callable = new z_2(client,
                                    productId,
                                    productType,
                                    2);
                            handler = client.c;
                        }

                        // Both the task and the wait use 5000 ms; if client.i returns null,
                        // future.get throws NullPointerException, which the generic handler below
                        // reports as w_2.j with code 5.
                        Future future = client.i(callable, 5000L, null, handler);

                        try {
                            Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);

                            // The response code and debug message are both read from the returned
                            // bundle through r_2.
                            int code = r_2.a(bundle, "BillingClient");
                            String debugMsg = r_2.c(bundle, "BillingClient");

                            if (code == 0) {
                                // Code 0 means the bundle carries a BUY_INTENT PendingIntent; it
                                // is wrapped in an intent for ProxyBillingActivity, which this
                                // activity starts.
                                Intent intent = new Intent(this, ProxyBillingActivity.class);
                                intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                                startActivity(intent);
                                i_2 okResult = w_2.a;
                            } else {
                                r_2.e("BillingClient", "Unable to buy item, Error response code: " + code);
                                // A non-zero code becomes a result through ProductParams with the
                                // same code and debug message, which is logged with code 3 and
                                // passed to client.f.
                                ProductParams resultBuilder = new ProductParams();
                                resultBuilder.code = code;
                                resultBuilder.debugMessage = debugMsg;
                                i_2 errorResult = resultBuilder.toBillingResult();
                                client.f.r(BillingLogs.create(3, 2, errorResult));
                                client.f(errorResult);
                            }
                        } catch (TimeoutException | CancellationException e) {
                            // A timeout or cancellation while waiting is reported as w_2.k with
                            // code 4.
                            r_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);

                            l3_2 logger5 = client.f;

                            i_2 result5 = w_2.k;
                            logEvent = BillingLogs.create(4, 2, result5);

                            logger5.r(logEvent);
                            client.f(result5);
                            return;

                        } catch (Exception e) {
                            // Any other exception, including a failed task, is reported as w_2.j
                            // with code 5.
                            r_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);

                            l3_2 logger5 = client.f;

                            i_2 result5 = w_2.j;
                            logEvent = BillingLogs.create(5, 2, result5);

                            logger5.r(logEvent);
                            client.f(result5);
                            return;
                        }
                        // Both the success path and the non-zero-code path end here without any
                        // further reporting.
                        return;
                    }

                    // Reached when paramsList is non-empty but client.p is false.
                    r_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");

                    logger3 = client.f;
                    result3 = w_2.o;

                    logEvent = BillingLogs.create(20, 2, result3);

                    logger3.r(logEvent);
                    client.f(result3);
                    return;
                }

                // Reached when arrayList holds more than one entry and client.o is false.
                r_2.e("BillingClient", "Current client doesn't support multi-item purchases.");

                logger3 = client.f;
                result3 = w_2.m;

                logEvent = BillingLogs.create(19, 2, result3);

                logger3.r(logEvent);
                client.f(result3);
                return;
            }

            // Reached only for a "subs" product while client.i is false.
            r_2.e("BillingClient", "Current client doesn't support subscriptions.");

            l3_2 logger6 = client.f;
            i_2 result6 = w_2.l;

            y1 subsLogEvent = BillingLogs.create(9, 2, result6);

            logger6.r(subsLogEvent);
            client.f(result6);
        }
    }

    @Override
    public final void onDestroy() {
        // Sets the decor view to a different visibility flag set than onCreate used and lets the
        // window fit system windows again before the activity goes away.
        getWindow().getDecorView().setSystemUiVisibility(1792);
        Window window = getWindow();

        // API 30 and later use DecorFitsApi30; older versions go through DecorFitsLegacy.
        if (Build.VERSION.SDK_INT >= 30) {
            DecorFitsApi30.setDecorFitsSystemWindows(window, true);
        } else DecorFitsLegacy.setDecorFitsSystemWindows(window, true);

        ((InsetsController) new s0_2(getWindow(), getWindow().getDecorView()).e).restore();
        // super.onDestroy runs only after the window state has been restored.
        super.onDestroy();
    }
}
