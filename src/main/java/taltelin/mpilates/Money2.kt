/*
 * Shows a paywall screen that loads a product list from Adapty for a named paywall, fills price
 * cards from it, and lets the user buy or restore a "premium" access level. onCreate reads the
 * stored premium state and picks the paywall name, switching to "priceTest1" only for non-premium
 * users whose paywall is "maintest". It then calls setData to wire listeners and the default card,
 * and fetches the paywall and its products asynchronously. When products arrive, they are stored
 * by vendor product id in mapOfPro, and setPrices fills the card labels and chooses between a
 * three-card subscription layout and a single-price lifetime layout. setPrices ends with
 * setSelectedCard and setSelectedCardPrice, which decide selectedProductId and the footer text.
 * The subscribe button stays disabled until that load finishes, and a purchase buys whichever
 * product selectedProductId names.
 */
package taltelin.mpilates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.utils.AdaptyResult
import com.bumptech.glide.Glide
import taltelin.mpilates.classes.MParameters
import taltelin.mpilates.classes.ads.FALogEvent
import taltelin.mpilates.classes.money.ABTests
import taltelin.mpilates.classes.money.Money
import taltelin.mpilates.classes.money.MoneyShower
import taltelin.mpilates.databinding.ActivityMoney2Binding
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.MUtils2
import taltelin.mpilates.helpers.SpinnerLoaderView
import taltelin.mpilates.helpers.Utils
import java.math.BigDecimal
import java.math.RoundingMode

class Money2 : AppCompatActivity() {

    companion object {
        /**
         * Intent extra keys. checkPurchases is only tested for presence, premiumFeatureCode
         * carries an Int and MoneySourceCode carries a String that is passed to the purchase
         * analytics event.
         */
        private const val checkPurchases = "checkPurchases"
        private const val premiumFeatureCode = "premiumFeatureCode"
        private const val MoneySourceCode = "MoneySourceCode"

        /**
         * Opens this screen with the checkPurchases flag set, which makes onCreate set restoring
         * to true. It slides in from the right, and finish and onBackPressed play the mirror-image
         * animation.
         */
        @JvmStatic
        fun Check(activity: Activity) {
            val intent = Intent(activity, Money2::class.java)
            intent.putExtra(checkPurchases, true)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        /**
         * Does not open this screen. It fires an ACTION_VIEW intent for a fixed web address, and
         * the system resolves it to whatever app handles that link.
         */
        @JvmStatic
        fun Start(activity: Activity) {
            val nbt = Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://t.me/example_channel"))
            activity.startActivity(nbt)
        }
    }

    /**
     * Set in onDestroy and read in the purchase callback, which can return after the screen is
     * gone, so that a late result does not run the success handling.
     */
    private var isDestroued = false
    /**
     * True only when the A/B price test applies. In that case setData shows two cards and
     * setPrices reads only skuSubs[0] and skuSubs[2].
     */
    var isNewPriceTest1 = false
    private var isProEnabled = false
    /**
     * Read from the premiumFeatureCode extra and 0 when the extra is absent.
     */
    private var premiumFeature = 0
    private var products: List<AdaptyPaywallProduct>? = null
    var isConnected: Boolean = false
    private var restoring = false
    /**
     * Maps a vendor product id to its Adapty product. It is filled from the products callback, and
     * mutableMapOf keeps insertion order, so setPrices and setSelectedCardPrice visit products in
     * the order Adapty returned them.
     */
    private val mapOfPro = mutableMapOf<String, AdaptyPaywallProduct>()
    private var isSubsView = true
    private var paywallName = ""
    /**
     * Index of the highlighted card, 0 to 2, where 1 is the default middle card. A value of -1
     * means no card can be picked, for example when the active product maps to id 3 or premium is
     * already on for a lifetime product; the subscribe click then does nothing.
     */
    private var selectedCardId = 1
    /**
     * Vendor id of the product that the subscribe button will buy. It stays empty until
     * setSelectedCardPrice or setPrices finds a product matching the selected card.
     */
    private var selectedProductId = ""
    private var activeProductId = ""
    /**
     * Card index (0 to 2) of the premium product the user already owns, or -1 when no card stands
     * for it. It switches the button and footer to "active" or "change" text.
     */
    private var activeProductIdId = -1
    private var moneySourceCode = ""

    /**
     * Returns the period text shown in the footer for a card. Any id above 2 falls back to the
     * third card's text.
     */
    private fun getPeriodForCardPrice(id: Int): String {
        return when (id) {
            0 -> getString(R.string.am3PayComment1)
            1 -> getString(R.string.am3PayComment2)
            2 -> getString(R.string.am3PayComment3)
            else -> getString(R.string.am3PayComment3)
        }
    }

    /**
     * Sets the starting card and wires every click handler before any product is loaded, so it
     * must run after binding is inflated. Taps made before products arrive find mapOfPro empty and
     * leave selectedProductId unset.
     */
    private fun setData() {

        selectedCardId = 1
        // The price test starts on the third card and hides the middle card, leaving only the
        // first and third.
        if (isNewPriceTest1) {
            selectedCardId = 2
            binding.am3L2.visibility = GONE
            binding.am3L1PM.visibility = VISIBLE
            binding.am3L1PM.text = getString(R.string.am3L1PMCoffee)
        }
        // Maps the stored active product to a card. Id 3 makes nothing selectable, ids 0 to 2
        // select and mark that card, and any other value falls back to the middle card with
        // nothing marked active.
        if (isProEnabled) {
            val activeProductIdId = Money.getActiveProductIdId(activeProductId)
            when (activeProductIdId) {
                3 -> {
                    selectedCardId = -1
                    this.activeProductIdId = -1
                }
                in 0..2 -> {
                    selectedCardId = activeProductIdId
                    this.activeProductIdId = activeProductIdId
                }
                else -> {
                    selectedCardId = 1
                    this.activeProductIdId = -1
                }
            }
        }

        binding.am3L1.setOnClickListener {
            setSelectedCard(0)
        }
        binding.am3L2.setOnClickListener {
            setSelectedCard(1)
        }
        binding.am3L3.setOnClickListener {
            setSelectedCard(2)
        }
        // Tapping either the rules text or its arrow expands the text to 100 lines and hides the
        // arrow. Nothing collapses it again.
        binding.am3Rules.setOnClickListener {
            binding.am3RulesIcon.visibility = GONE
            binding.am3Rules.maxLines = 100
        }
        binding.am3RulesIcon.setOnClickListener {
            binding.am3RulesIcon.visibility = GONE
            binding.am3Rules.maxLines = 100
        }
        binding.am3Restore.text = MUtils2.setUnderlineSpan(getString(R.string.am3Restore))
        binding.am3Policy.text = MUtils2.setUnderlineSpan(getString(R.string.prefPolicy))
        binding.am3Terms.text = MUtils2.setUnderlineSpan(getString(R.string.prefTerms))
        binding.am3Policy.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://vendor.example/en/privacy-policy")
                )
            )
        }
        binding.am3Terms.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://vendor.example/en/terms")
                )
            )
        }
        // Buys only when a card is selected and selectedProductId names a product that is actually
        // in mapOfPro. Otherwise, for example while loading or with selectedCardId -1, the tap is
        // ignored.
        binding.am3Subscribe.setOnClickListener {
            if (!(selectedCardId in 0..2 && selectedProductId != "" && mapOfPro.containsKey(
                    selectedProductId
                )) || mapOfPro[selectedProductId] == null
            ) return@setOnClickListener
            Adapty.makePurchase(this, mapOfPro[selectedProductId]!!) { result ->

                when (result) {
                    is AdaptyResult.Success -> {
                        val profile = result.value
                        // The purchase result can come back after the screen has closed, so the
                        // success handling is skipped in that case.
                        if (isDestroued || isFinishing) {
                            return@makePurchase
                        }

                        // Success is judged by the returned profile's "premium" access level, not
                        // by the purchase call alone. A missing profile or missing level counts as
                        // inactive and clears the stored premium state.
                        val isPremiumActive =
                            profile?.accessLevels?.get("premium")?.isActive ?: false
                        if (isPremiumActive) {
                            val vendorProductId =
                                profile?.accessLevels?.get("premium")?.vendorProductId ?: ""
                            // Stores the vendor product id that the access level reports, which
                            // may differ from the selected card's product. An analytics event
                            // tagged with moneySourceCode is logged after the toast.
                            Money.setProEnabled(this, vendorProductId)
                            showPremiumDialog()
                            FALogEvent.logEventPro(this, moneySourceCode)
                        } else {
                            Money.setProDisabled(this)
                        }
                    }
                    is AdaptyResult.Error -> {
                    }
                }
            }
        }
    }

    /**
     * Highlights card id and refreshes the price footer. The guard tests the current selection,
     * not id, so while selectedCardId is -1 every tap leaves the cards and footer untouched.
     */
    private fun setSelectedCard(id: Int) {
        if (selectedCardId in 0..2) {
            this.selectedCardId = id
            binding.am3L1.isSelected = id == 0
            binding.am3L2.isSelected = id == 1
            binding.am3L3.isSelected = id == 2
            setSelectedCardPrice()
        }
    }

    /**
     * Finds the product in mapOfPro that belongs to the selected card, records it as
     * selectedProductId and writes the per-month price and the button text. When selectedCardId is
     * outside 0 to 2, it switches to the lifetime layout and shows the "has lifetime premium" text
     * instead.
     */
    private fun setSelectedCardPrice() {

        if (selectedCardId in 0..2) {
            for (item in mapOfPro) {

                when (item.key) {

                    // Card 0 can be backed by skuSubs[3] or skuSubs[0]. Whichever of them comes
                    // later in mapOfPro sets selectedProductId and the footer last.
                    Money.skuSubs[3] -> {
                        if (selectedCardId == 0) {
                            selectedProductId = item.key
                            // Shows the price as three monthly parts, truncated to two decimals.
                            // For example, 29.99 / 3 = 9.9966…, which is shown as 9.99 followed by
                            // the currency symbol.
                            val tmpVal = item.value.price.divide(
                                BigDecimal(3),
                                2,
                                RoundingMode.DOWN
                            )
                            val tmpP = "${tmpVal} ${item.value.currencySymbol}"
                            binding.am3PayComment.text =
                                String.format(getString(R.string.am3PayComment), tmpP, getPeriodForCardPrice(1))
                            // If the selected card is the one already owned, the footer shows that
                            // it is active. If another plan is owned, the button offers a change
                            // instead.
                            if (activeProductIdId == 0) {
                                binding.am3PayComment.text = String.format(getString(R.string.proActuveSubtextNoWeb), getPeriodForCardPrice(activeProductIdId))
                                binding.am3Subscribe.text = getString(R.string.am3SubscribeActive)
                            } else if (activeProductIdId != -1) {
                                binding.am3Subscribe.text = getString(R.string.am3SubscribeChange)
                            }
                        }
                    }

                    Money.skuSubs[4] -> {
                        if (selectedCardId == 1) {
                            selectedProductId = item.key
                            // Divides a twelve-month price by 12 and rounds down to two decimals.
                            // For example, 59.99 / 12 = 4.9991…, which is shown as 4.99.
                            val tmpVal = item.value.price.divide(
                                BigDecimal(12),
                                2,
                                RoundingMode.DOWN
                            )
                            val tmpP = "${tmpVal} ${item.value.currencySymbol}"
                            binding.am3PayComment.text =
                                String.format(getString(R.string.am3PayComment), tmpP, getPeriodForCardPrice(2))
                            if (activeProductIdId == 1) {
                                binding.am3PayComment.text = String.format(getString(R.string.proActuveSubtextNoWeb), getPeriodForCardPrice(activeProductIdId))
                                binding.am3Subscribe.text = getString(R.string.am3SubscribeActive)
                            } else if (activeProductIdId != -1) {
                                binding.am3Subscribe.text = getString(R.string.am3SubscribeChange)
                            }
                        }
                    }
                    Money.skuSubs[2] -> {
                        if (selectedCardId == 2) {
                            selectedProductId = item.key
                            val tmpVal = item.value.price.divide(
                                BigDecimal(12),
                                2,
                                RoundingMode.DOWN
                            )
                            val tmpP = "${tmpVal} ${item.value.currencySymbol}"
                            binding.am3PayComment.text =
                                String.format(getString(R.string.am3PayComment), tmpP, getPeriodForCardPrice(selectedCardId))
                            if (activeProductIdId == 2) {
                                binding.am3PayComment.text = String.format(getString(R.string.proActuveSubtextNoWeb), getPeriodForCardPrice(activeProductIdId))
                                binding.am3Subscribe.text = getString(R.string.am3SubscribeActive)
                            } else if (activeProductIdId == 0 || activeProductIdId == 1) {
                                binding.am3Subscribe.text = getString(R.string.am3SubscribeChange)
                            }
                        }
                    }

                    Money.skuSubs[0] -> {
                        if (selectedCardId == 0) {
                            selectedProductId = item.key
                            // This product's footer uses the store's localized price string as is,
                            // with no per-month division.
                            val tmpP = item.value.localizedPrice
                            binding.am3PayComment.text =
                                String.format(getString(R.string.am3PayComment), tmpP, getPeriodForCardPrice(selectedCardId))
                            if (activeProductIdId == 0) {
                                binding.am3PayComment.text = String.format(getString(R.string.proActuveSubtextNoWeb), getPeriodForCardPrice(activeProductIdId))
                                binding.am3Subscribe.text = getString(R.string.am3SubscribeActive)
                            } else if (activeProductIdId == 1 || activeProductIdId == 2) {
                                binding.am3Subscribe.text = getString(R.string.am3SubscribeChange)
                            }
                        }
                    }
                    Money.skuSubs[1] -> {
                        if (selectedCardId == 1) {
                            selectedProductId = item.key
                            // The same division by 3 as the first card. For example, 14.99 / 3 =
                            // 4.9966…, which is shown as 4.99.
                            val tmpVal = item.value.price.divide(
                                BigDecimal(3),
                                2,
                                RoundingMode.DOWN
                            )
                            val tmpP = "${tmpVal} ${item.value.currencySymbol}"
                            binding.am3PayComment.text =
                                String.format(getString(R.string.am3PayComment), tmpP, getPeriodForCardPrice(selectedCardId))
                            if (activeProductIdId == 1) {
                                binding.am3PayComment.text = String.format(getString(R.string.proActuveSubtextNoWeb), getPeriodForCardPrice(activeProductIdId))
                                binding.am3Subscribe.text = getString(R.string.am3SubscribeActive)
                            } else if (activeProductIdId == 0 || activeProductIdId == 2) {
                                binding.am3Subscribe.text = getString(R.string.am3SubscribeChange)
                            }
                        }
                    }
                    "taltelin.mpilates.lifetime1" -> {
                        // The lifetime product on card 2 has a flat footer text with no price. If
                        // it is already owned, the button and footer say so.
                        if (selectedCardId == 2) {
                            selectedProductId = item.key
                            binding.am3Subscribe.text = getString(R.string.am3Subscribe)
                            binding.am3PayComment.text =
                                getString(R.string.am3PayCommentGetLifetimePremium)
                            if (activeProductIdId == 2) {
                                binding.am3Subscribe.text = getString(R.string.am3SubscribeActive)
                                binding.am3PayComment.text =
                                    getString(R.string.am3PayCommentHasLifetimePremium)
                            }
                        }
                    }
                }
            }
        } else {
            // Reached when selectedCardId is -1. The lifetime layout is switched on, but the
            // single price block is then hidden, so only the footer and the "active" button
            // remain.
            viewLifetime()
            binding.m2PriceL.visibility = GONE
            binding.am3PayComment.visibility = VISIBLE
            binding.am3Subscribe.text = getString(R.string.am3SubscribeActive)
            binding.am3PayComment.text = getString(R.string.am3PayCommentHasLifetimePremium)
        }
    }

    private fun showPremiumDialog() {
        Utils.toast(this, getString(R.string.premiumToastActive))
    }

    private lateinit var binding: ActivityMoney2Binding

    /**
     * Switches to the single-price layout and hides the card list, footer and rules. isSubsView is
     * updated, and invalidateOptionsMenu makes the toolbar menu rebuild.
     */
    private fun viewLifetime() {
        isSubsView = false
        binding.m2SubL.visibility = GONE
        binding.m2PriceL.visibility = VISIBLE
        binding.am3PayComment.visibility = GONE
        binding.am3RulesL.visibility = GONE
        binding.am3RulesIcon.visibility = GONE
        invalidateOptionsMenu()
    }

    /**
     * The reverse of viewLifetime. It shows the card list, footer and rules again and hides the
     * single price block.
     */
    private fun viewSubs() {
        isSubsView = true
        binding.m2SubL.visibility = VISIBLE
        binding.m2PriceL.visibility = GONE
        binding.am3PayComment.visibility = VISIBLE
        binding.am3RulesL.visibility = VISIBLE
        binding.am3RulesIcon.visibility = VISIBLE
        invalidateOptionsMenu()
    }

    /**
     * Strings and resources for this screen are resolved through the context that
     * LocaleHelper.onAttach returns.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    /**
     * Plays the same slide-out animation as finish, so that leaving by back and leaving by the
     * toolbar look alike.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // draw the layout behind a transparent status bar
        val w = this.window
        w.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        // Window features must be requested before setContentView, so this and the flags above
        // come before the binding is inflated.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        w.statusBarColor = 0x00000000
        super.onCreate(savedInstanceState)
        binding = ActivityMoney2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.astToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The background picture depends on MParameters.getSex and is loaded with Glide.
        MoneyShower(this).showed()
        Glide.with(this).load(
            if (MParameters.getSex(this)) R.drawable.m2_man else R.drawable.m2_bg
        ).into(
            binding.m2Bg
        )
        if (intent.hasExtra(premiumFeatureCode)) {
            premiumFeature = intent.extras?.getInt(premiumFeatureCode) ?: 0
        }
        // A missing extra or a missing extras bundle both become "".
        moneySourceCode = intent.extras?.getString(MoneySourceCode, "") ?: ""
        title = ""

        isProEnabled = Money.isProEnabled(this)
        restoring = intent.hasExtra(checkPurchases)

        // The active product id is read only when premium is on. paywallName depends on both
        // values, so this order matters.
        if (isProEnabled) activeProductId = Money.getProductId(this)
        paywallName = Money.getPaywallName(isProEnabled, activeProductId)

        val spinnerLoaderView = SpinnerLoaderView(this)
        spinnerLoaderView.layoutParams = LinearLayout.LayoutParams(MUtils2.dpToPx(48), MUtils2.dpToPx(48))
        binding.am3LoadingL.addView(spinnerLoaderView)

        // The price test is dropped for premium users and for any paywall other than "maintest".
        // Only when it survives does the screen request the "priceTest1" paywall instead.
        isNewPriceTest1 = ABTests(this).isPriceTest()
        if (isProEnabled || paywallName != "maintest") isNewPriceTest1 = false
        if (isNewPriceTest1) paywallName = "priceTest1"

        // setData runs before the products load so that the listeners and default card exist. The
        // button is disabled right after it and is enabled again on every outcome of the load
        // below.
        setData()
        binding.am3Subscribe.isEnabled = false
        Adapty.getPaywall(paywallName) { paywallResult ->
            when (paywallResult) {
                is AdaptyResult.Success -> {
                    val paywall = paywallResult.value
                    // The products are fetched in a second call that only runs after the paywall
                    // itself loads. If either call fails, the spinner stays and mapOfPro stays
                    // empty, so the subscribe click finds no product.
                    Adapty.getPaywallProducts(paywall) { productsResult ->
                        when (productsResult) {
                            is AdaptyResult.Success -> {
                                products = productsResult.value
                                products?.let {
                                    binding.am3LoadingL.removeAllViews()
                                    binding.am3LoadingL.visibility = GONE
                                    for (i in it) {
                                        // Keyed by vendorProductId. If two products share an id,
                                        // the later one replaces the earlier.
                                        mapOfPro[i.vendorProductId] = i
                                    }
                                    setPrices()
                                    binding.am3Subscribe.isEnabled = true
                                }
                                // The paywall view is reported only for users without premium.
                                if (!isProEnabled) Adapty.logShowPaywall(paywall)
                            }
                            is AdaptyResult.Error -> {
                                binding.am3Subscribe.isEnabled = true
                            }
                        }
                    }
                }
                is AdaptyResult.Error -> {
                    binding.am3Subscribe.isEnabled = true
                }
            }
        }

        binding.am3Restore.setOnClickListener {
            // Restore follows the same "premium" access-level rule as a purchase. A successful
            // call without an active level clears the stored premium state, and only a failed call
            // shows the "nothing to restore" toast.
            Adapty.restorePurchases { result ->
                when (result) {
                    is AdaptyResult.Success -> {
                        val profile = result.value
                        val isPremiumActive =
                            profile?.accessLevels?.get("premium")?.isActive ?: false
                        if (isPremiumActive) {
                            val vendorProductId =
                                profile?.accessLevels?.get("premium")?.vendorProductId ?: ""
                            Money.setProEnabled(this, vendorProductId)
                            showPremiumDialog()
                        } else {
                            Money.setProDisabled(this)
                        }
                    }

                    is AdaptyResult.Error -> {
                        Utils.toast(this, getString(R.string.am3RestoreNo))
                    }
                }
            }
        }
        // Cleared on each creation, because the flag only ever becomes true in onDestroy.
        isDestroued = false
    }

    /**
     * Called again after each invalidateOptionsMenu in viewLifetime and viewSubs.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_m3, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        isDestroued = true
    }

    /**
     * The toolbar's up arrow closes the screen with the reverse animation, and the question item
     * opens Faq with argument 1.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        } else if (item.itemId == R.id.menu_m3_question) {
            Faq.start(this, 1)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs once the products have loaded. It fills each card's labels from mapOfPro, and each
     * matching product switches the layout to lifetime or subscriptions, so the last matching
     * product in map order decides the view.
     */
    fun setPrices() {
        isConnected = true

        when {

            // In the price test only the first and third cards get prices. The third card's
            // per-month line is the yearly price divided by 12, rounded down.
            isNewPriceTest1 -> {
                for (item in mapOfPro) {
                    when (item.key) {
                        Money.skuSubs[0] -> {
                            viewSubs()
                            binding.am3L1P.text = item.value.localizedPrice
                        }
                        Money.skuSubs[2] -> {
                            binding.am3L3P.text = item.value.localizedPrice
                            val tmpVal3 = item.value.price.divide(
                                BigDecimal(12),
                                2,
                                RoundingMode.DOWN
                            ).toString()
                            binding.am3L3PM.text =
                                "${tmpVal3} ${item.value.currencySymbol}${getString(R.string.proPerMonth)}"
                        }
                    }
                }
            }

            else -> {
                for (item in mapOfPro) {
                    when (item.key) {
                        // A match on either SKU entry means a single lifetime price. Card 0 is
                        // chosen so that the subscribe click can buy it, or -1 when premium is
                        // already on, which routes setSelectedCardPrice to its "already owned"
                        // branch.
                        Money.SKU[0] -> {
                            binding.m2Price.text = item.value.localizedPrice
                            viewLifetime()
                            selectedCardId = 0
                            selectedProductId = Money.SKU[0]
                            if (isProEnabled) {
                                selectedCardId = -1
                            }
                        }
                        Money.SKU[2] -> {
                            binding.m2Price.text = item.value.localizedPrice
                            viewLifetime()
                            selectedCardId = 0
                            selectedProductId = Money.SKU[2]
                            if (isProEnabled) {
                                selectedCardId = -1
                            }
                        }
                        Money.skuSubs[3] -> {
                            viewSubs()
                            binding.am3L1P.text = item.value.localizedPrice
                            binding.am3L1PM.visibility = VISIBLE
                            // The per-month line is the price divided by 3, rounded down. For
                            // example, 29.99 gives 9.99 followed by the currency symbol and the
                            // per-month suffix.
                            val tmpVal = item.value.price.divide(
                                BigDecimal(3),
                                2,
                                RoundingMode.DOWN
                            ).toString()
                            binding.am3L1PM.text =
                                "${tmpVal} ${item.value.currencySymbol}${getString(R.string.proPerMonth)}"
                            binding.am3L1Title.text = getString(R.string.proPeriod3)
                        }
                        Money.skuSubs[4] -> {
                            binding.am3L2P.text = item.value.localizedPrice
                            val tmpVal2 = item.value.price.divide(
                                BigDecimal(12),
                                2,
                                RoundingMode.DOWN
                            ).toString()
                            binding.am3L2PM.text =
                                "${tmpVal2} ${item.value.currencySymbol}${getString(R.string.proPerMonth)}"
                            binding.am3L2Title.text = getString(R.string.proPeriod12)
                        }
                        "taltelin.mpilates.lifetime1" -> {
                            binding.am3L3P.text = item.value.localizedPrice
                            binding.am3L3PM.visibility = GONE
                            binding.am3L3Title.text = getString(R.string.lifetime)
                        }

                        // In a Kotlin when, only the first matching branch runs. If a key equals
                        // an earlier constant, that earlier branch handles it instead of this one.
                        Money.skuSubs[0] -> {
                            viewSubs()
                            binding.am3L1P.text = item.value.localizedPrice
                        }
                        Money.skuSubs[1] -> {
                            binding.am3L2P.text = item.value.localizedPrice
                            val tmpVal2 = item.value.price.divide(
                                BigDecimal(3),
                                2,
                                RoundingMode.DOWN
                            ).toString()
                            binding.am3L2PM.text =
                                "${tmpVal2} ${item.value.currencySymbol}${getString(R.string.proPerMonth)}"
                        }
                        Money.skuSubs[2] -> {
                            binding.am3L3P.text = item.value.localizedPrice
                            val tmpVal3 = item.value.price.divide(
                                BigDecimal(12),
                                2,
                                RoundingMode.DOWN
                            ).toString()
                            binding.am3L3PM.text =
                                "${tmpVal3} ${item.value.currencySymbol}${getString(R.string.proPerMonth)}"
                        }
                    }
                }
            }
        }
        // Non-premium users with no active card get the plain subscribe text. Otherwise the text
        // set by setSelectedCardPrice is kept.
        if (!isProEnabled && activeProductIdId == -1) binding.am3Subscribe.text =
            getString(R.string.am3Subscribe)
        // setSelectedCard already refreshes the footer when a card is selectable. The explicit
        // second call covers selectedCardId -1, where setSelectedCard does nothing and only
        // setSelectedCardPrice shows the "already owned" state.
        setSelectedCard(selectedCardId)
        setSelectedCardPrice()
    }

}
