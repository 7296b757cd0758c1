/*
 * Shows the premium paywall and runs purchases and restores through Adapty. onCreate reads the
 * launch extras and the stored pro state, chooses a paywall name, then fetches that paywall and
 * its products. The products are filed into mapOfPro, and its keys decide which price cards and
 * texts setPrices and setSelectedCardPrice fill in. selectedCardId, selectedProductId and
 * activeProductIdId are shared by the card click handlers, the price texts and the subscribe
 * button, so a card's product must be priced before it can be bought. A successful purchase or
 * restore with an active "premium" access level stores the product through Money and shows a
 * dialog whose callback restarts the app.
 */
package taltelin.mpilates

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.utils.AdaptyResult
import taltelin.mpilates.classes.ads.FALogEvent
import taltelin.mpilates.classes.money.DialogProObtained
import taltelin.mpilates.classes.money.Money
import taltelin.mpilates.classes.money.MoneyShower
import taltelin.mpilates.databinding.ActivityMoneyBinding
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.MUtils2
import taltelin.mpilates.helpers.MUtils3.enableTransparentEdgeToEdge
import taltelin.mpilates.helpers.MUtils3.overrideClose
import taltelin.mpilates.helpers.MUtils3.overrideOpen
import taltelin.mpilates.helpers.SpinnerLoaderView
import taltelin.mpilates.helpers.Utils
import java.math.BigDecimal
import java.math.RoundingMode

class MoneyActivity : AppCompatActivity() {

    /**
     * Extra keys for the launch intent. Of these, only CHECK_PURCHASES and IS_ONBOARDING are set
     * by the launchers below. getIntentData reads three of the keys and initObPw reads
     * IS_ONBOARDING.
     */
    companion object {
        private const val PREMIUM_CODE = "premiumFeatureCode"
        private const val MONEY_SOURCE = "MoneySourceCode"
        private const val CHECK_PURCHASES = "checkPurchases"
        private const val IS_ONBOARDING = "IS_ONBOARDING"
        /**
         * Each launcher opens this screen and then applies the MUtils3 open transition to the
         * calling activity.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MoneyActivity::class.java))
            activity.overrideOpen()
        }
        /**
         * The CHECK_PURCHASES extra makes getIntentData set restoring. setRestorePurchases then
         * clicks the restore button as soon as it is wired, so a restore starts without user
         * input.
         */
        fun check(activity: Activity) {
            activity.startActivity(Intent(activity, MoneyActivity::class.java).apply {
                putExtra(CHECK_PURCHASES, true)
            })
            activity.overrideOpen()
        }

        /**
         * The IS_ONBOARDING extra makes initObPw replace the paywall name that preparePaywallData
         * chose with the onboarding one.
         */
        fun startOnboarding(activity: Activity) {
            activity.startActivity(Intent(activity, MoneyActivity::class.java).apply {
                putExtra(IS_ONBOARDING, true)
            })
            activity.overrideOpen()
        }
    }

    /**
     * The base context goes through LocaleHelper.onAttach before the activity attaches it, so
     * resources read with getString come from the context that call returns.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    private lateinit var binding: ActivityMoneyBinding
    /**
     * Read once in preparePaywallData. A purchase or restore in this activity does not update it.
     */
    private var isProEnabled = false
    /**
     * Set from the CHECK_PURCHASES extra. When it is true, setRestorePurchases starts the restore
     * flow by itself.
     */
    private var restoring = false
    /**
     * Stored product id of the active purchase, left empty when pro is off. It feeds both the
     * paywall name and activeProductIdId.
     */
    private var activeProductId = ""
    private var paywallName = ""
    private var premiumFeature = 0
    /**
     * Passed to FALogEvent.logEventPro after a successful purchase. It is empty when the extra is
     * missing.
     */
    private var moneySourceCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoneyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableTransparentEdgeToEdge()
        setSupportActionBar(binding.astToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        MoneyShower(this).showed()
        setScroll()
        // Order matters here. getIntentData and preparePaywallData fill the fields that initObPw,
        // setData and settPaywallData read, and setData sets selectedCardId for setPrices to use.
        // setRestorePurchases comes last because, with restoring set, it clicks the button it has
        // just wired.
        getIntentData()
        preparePaywallData()
        initObPw()
        setSpinnerWhileLoading()
        setData()
        settPaywallData()
        setRestorePurchases()
        // Cleared here and set in onDestroy. The purchase callback checks it together with
        // isFinishing before it touches the stored state or the UI.
        isDestroued = false
        // Pushes the toolbar container below the status bar by setting its top margin to the
        // system bars' top inset, since with edge-to-edge drawing it would otherwise start under
        // the bar. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.astToolbarL)) { v, windowInsets ->
            val insets =
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val lp: ConstraintLayout.LayoutParams =
                v.layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = insets.top
            v.layoutParams = lp

            windowInsets
        }

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.astToolbarL))
        { v, windowInsets ->
            // Handles insets assuming EdgeToEdge is on and Activity is responsible for
            // all insets modifications
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val lp = v.layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = insets.top
            v.layoutParams = lp
            windowInsets
        }
        // Back navigation goes through finish, so the close transition in the finish override runs
        // here too.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    /**
     * Runs after preparePaywallData, so on onboarding launches this name replaces the one
     * Money.getPaywallName chose, whatever the pro state.
     */
    private fun initObPw() {
        if(this.intent.hasExtra(IS_ONBOARDING)) paywallName = "obpaywallv1"
    }

    /**
     * Re-applies the scroll padding on every layout pass of the header, skipping passes where it
     * has no size yet. The padding therefore follows changes in the header's height.
     */
    private fun setScroll(){
        binding.amTop.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (binding.amTop.width > 0 && binding.amTop.height > 0) {
                setPadding(binding.amTop.height)
            }
        }
    }

    /**
     * Top padding is the header height minus 48dp, so the scroll content starts 48dp above the
     * header's bottom edge. With dpToPx(48) at 96px, a 200px header gives 104px of padding.
     */
    private fun setPadding(heightInPx: Int) {
        binding.amScroll.setPadding(0, heightInPx - MUtils2.dpToPx(48), 0, 0)
    }

    /**
     * The mapOfPro key of the product the subscribe button buys. setPrices and
     * setSelectedCardPrice set it, and it stays empty until a matching product is priced.
     */
    private var selectedProductId = ""
    /**
     * Index of the card that holds the active purchase. It is 0 to 2 from
     * Money.getActiveProductIdId, or -1 when pro is off, when the code is 3 or when the id is
     * unknown. It chooses between the active and the change button texts.
     */
    private var activeProductIdId = -1
    private fun getIntentData() {
        if (this.intent.hasExtra(PREMIUM_CODE)) {
            premiumFeature = this.intent.extras?.getInt(PREMIUM_CODE) ?: 0
        }
        // getString with a default returns "" when the key is absent, and the elvis covers a
        // missing extras bundle.
        moneySourceCode = this.intent.extras?.getString(MONEY_SOURCE, "") ?: ""
        // Only the presence of the extra counts, so an extra set to false still sets restoring.
        if(this.intent.hasExtra(CHECK_PURCHASES)) restoring = true
    }
    /**
     * Reads the stored pro state and, only when pro is on, the stored product id. The paywall name
     * depends on both.
     */
    private fun preparePaywallData(){
        isProEnabled = Money.isProEnabled(this)
        if (isProEnabled) {
            activeProductId = Money.getProductId(this)
        }
        paywallName = Money.getPaywallName(isProEnabled, activeProductId)
    }
    /**
     * Puts a 48dp square spinner in the loading container. settPaywallData removes it and hides
     * the container once products load.
     */
    private fun setSpinnerWhileLoading() {
        binding.amLoadingL.addView(
            SpinnerLoaderView(this).also {
                it.layoutParams = LinearLayout.LayoutParams(
                    MUtils2.dpToPx(48),
                    MUtils2.dpToPx(48)
                )
            }
        )
    }
    private fun setRestorePurchases(){
        binding.amRestore.setOnClickListener {
            Adapty.restorePurchases() { result ->
                when (result) {
                    is AdaptyResult.Success -> {
                        // Restore succeeds only with an active "premium" access level. A
                        // successful restore without one clears the stored pro state and says
                        // so, while a restore error only shows a toast and leaves it unchanged.
                        val accessLevel = result.value.accessLevels["premium"]
                        if (accessLevel != null && accessLevel.isActive) {
                            // The elvis stores an empty product id when the premium level carries
                            // no vendor product.
                            val productId =
                                result.value.accessLevels["premium"]?.vendorProductId ?: ""
                            Money.setProEnabled(this, productId)
                            showPremiumDialog()
                        } else {
                            Money.setProDisabled(this)
                            Utils.toast(this, getString(R.string.am3RestoreNo))
                        }
                    }

                    is AdaptyResult.Error -> {
                        Utils.toast(this, getString(R.string.am3RestoreNo))
                    }
                }
            }
        }
        // Runs after the click listener is attached, so a CHECK_PURCHASES launch starts the
        // restore during onCreate. The paywall request started just before may still be pending at
        // that point.
        if (restoring) binding.amRestore.performClick()
    }
    /**
     * Loads the paywall and then its products in two nested Adapty calls. The subscribe button
     * stays disabled for the whole round trip. It is enabled again when products are loaded or
     * when either call fails, and after a failure a tap does nothing because mapOfPro is still
     * empty.
     */
    private fun settPaywallData() {
        binding.amSubscribe.isEnabled = false
        Adapty.getPaywall(paywallName) { result ->
            when (result) {
                is AdaptyResult.Success -> {
                    val paywall = result.value
                    Adapty.getPaywallProducts(paywall) { result ->
                        when (result) {
                            is AdaptyResult.Success -> {
                                val products = result.value
                                this.products = products
                                if (products != null) {
                                    binding.amLoadingL.removeAllViews()
                                    binding.amLoadingL.visibility = View.GONE
                                    // Products whose id has "sub4", or "sub5" without "lt", are
                                    // keyed by vendor id plus base plan, so one vendor id with
                                    // several base plans gives several entries. Product p with
                                    // base plan m becomes "p:m", and null subscription details
                                    // give "p:null". All other products are keyed by vendor id
                                    // alone, and a repeated key overwrites the earlier product.
                                    for (i in products) {
                                        if (
                                            i.vendorProductId.contains("sub4") ||
                                            (i.vendorProductId.contains("sub5") && !i.vendorProductId.contains("lt"))
                                        ) {
                                            mapOfPro[i.vendorProductId + ":" + i.subscriptionDetails?.basePlanId] =
                                                i
                                        } else {
                                            mapOfPro[i.vendorProductId] = i
                                        }
                                    }
                                    // Prices are filled only once the map is complete, and the
                                    // button is enabled only after that.
                                    setPrices()
                                    binding.amSubscribe.isEnabled = true
                                }
                                // The paywall view is logged only for users without pro, and only
                                // after the product request succeeds.
                                if (!isProEnabled) Adapty.logShowPaywall(paywall)
                            }

                            is AdaptyResult.Error -> {
                                binding.amSubscribe.isEnabled = true
                            }
                        }
                    }
                }

                is AdaptyResult.Error -> {
                    binding.amSubscribe.isEnabled = true
                }
            }
        }
    }
    private var isConnected = false
    private var isDestroued = false
    private var products: List<AdaptyPaywallProduct>? = null
    /**
     * Product lookup filled by settPaywallData. mutableMapOf keeps insertion order, so setPrices
     * and setSelectedCardPrice walk the products in the order Adapty returned them.
     */
    private val mapOfPro: MutableMap<String, AdaptyPaywallProduct> = mutableMapOf()


    /**
     * Fills the card texts for each key that matches a known SKU and chooses the layout. A key
     * from Money.SKU switches to the single-price lifetime view, while the three-month key and the
     * first-card subscription keys switch to the card view. Because the map is walked in order,
     * the last key that switches the view decides which one stays visible. Keys that match no
     * branch are ignored.
     */
    fun setPrices() {
        isConnected = true
        for (i in mapOfPro.entries) {
            when (i.key) {
                // A lifetime SKU preselects card 0 and makes it the product to buy. When pro is
                // on, card -1 marks the purchase as already owned, and setSelectedCard then
                // ignores card clicks.
                Money.SKU[0] -> {
                    binding.amPrice.setText(Money.clearPrice(i.value.price.localizedString))
                    viewLifetime()
                    selectedCardId = 0
                    selectedProductId = Money.SKU[0]
                    if (isProEnabled) selectedCardId = -1
                }

                Money.SKU[2] -> {
                    binding.amPrice.setText(Money.clearPrice(i.value.price.localizedString))
                    viewLifetime()
                    selectedCardId = 0
                    selectedProductId = Money.SKU[2]
                    if (isProEnabled) selectedCardId = -1
                }

                Money.skuSubs[3] -> {
                    viewSubs()
                    binding.amL1P.setText(Money.clearPrice(i.value.price.localizedString))
                    binding.amL1PM.visibility = View.VISIBLE
                    val per3 = BigDecimal(3)
                    // The monthly equivalent is truncated to two decimals, never rounded up: 29.99
                    // / 3 = 9.9966 is shown as 9.99.
                    val priceMonth: BigDecimal = i.value.price.amount.divide(per3, 2, RoundingMode.DOWN)
                    binding.amL1PM.text = priceMonth.toString() + " " + i.value.price.currencySymbol + getString(R.string.proPerMonth)
                    binding.amL1Title.text = getString(R.string.proPeriod3)
                }

                // A yearly product fills the second card. 59.99 / 12 = 4.99916 is shown as 4.99
                // per month.
                Money.skuSubs[4], Money.skuSubs[9] -> {
                    binding.amL2P.text = Money.clearPrice(i.value.price.localizedString)
                    val per12 = BigDecimal(12)
                    val priceMonth: BigDecimal = i.value.price.amount.divide(per12, 2, RoundingMode.DOWN)
                    binding.amL2PM.text = priceMonth.toString() + " " + i.value.price.currencySymbol + getString(R.string.proPerMonth)
                    binding.amL2Title.text = getString(R.string.proPeriod12)
                }

                "taltelin.mpilates.lifetime1", Money.skuSubs[10] -> {
                    // Lifetime products fill the third card and hide its monthly line.
                    binding.amL3P.text = Money.clearPrice(i.value.price.localizedString)
                    binding.amL3PM.visibility = View.GONE
                    binding.amL3Title.text = getString(R.string.lifetime)
                }

                // These keys fill only the first card's price and leave its title and monthly line
                // unchanged.
                Money.skuSubs[0], Money.skuSubs[5], Money.skuSubs[8] -> {
                    viewSubs()
                    binding.amL1P.text = Money.clearPrice(i.value.price.localizedString)
                }

                // Here the second card holds a three-month price, so its monthly line divides by 3
                // and its title is not set.
                Money.skuSubs[1], Money.skuSubs[6] -> {
                    binding.amL2P.text = Money.clearPrice(i.value.price.localizedString)
                    val per3 = BigDecimal(3)
                    val priceMonth: BigDecimal = i.value.price.amount.divide(per3, 2, RoundingMode.DOWN)
                    binding.amL2PM.text = priceMonth.toString() + " " + i.value.price.currencySymbol + getString(R.string.proPerMonth)
                }

                // A yearly product that sets the second card's title itself, unlike the
                // three-month keys above.
                Money.skuSubs[7] -> {
                    binding.amL2Title.text = getString(R.string.proPeriod12)
                    binding.amL2P.text = Money.clearPrice(i.value.price.localizedString)
                    val all = BigDecimal(12)
                    val priceMonth: BigDecimal = i.value.price.amount.divide(all, 2, RoundingMode.DOWN)
                    binding.amL2PM.text = priceMonth.toString() + " " + i.value.price.currencySymbol + getString(R.string.proPerMonth)
                }

                // The third card shows a yearly price with a monthly line divided by 12 and keeps
                // its existing title.
                Money.skuSubs[2] -> {
                    binding.amL3P.text = Money.clearPrice(i.value.price.localizedString)
                    val all = BigDecimal(12)
                    val priceMonth: BigDecimal = i.value.price.amount.divide(all, 2, RoundingMode.DOWN)
                    binding.amL3PM.text = priceMonth.toString() + " " + i.value.price.currencySymbol + getString(R.string.proPerMonth)
                }
            }
        }

        // Default button text for users without pro. setSelectedCardPrice may overwrite it for the
        // selected card.
        if (!isProEnabled && activeProductIdId == -1) binding.amSubscribe.text = getString(R.string.continueMe)
        // Re-selecting the current card syncs the selected state of all three cards and recomputes
        // the texts. With selectedCardId at -1, setSelectedCard skips everything and only the
        // fallback branch of the next call runs.
        setSelectedCard(selectedCardId)
        setSelectedCardPrice()
    }

    private var isSubsView = true

    /**
     * Shows the three-card block and the payment comment and hides the single price. It then
     * invalidates the options menu so the menu is rebuilt.
     */
    private fun viewSubs() {
        isSubsView = true
        binding.amSubL.visibility = View.VISIBLE
        binding.amPriceL.visibility = View.GONE
        binding.amPayComment.visibility = View.VISIBLE
        invalidateOptionsMenu()
    }

    /**
     * The reverse of viewSubs: shows the single price block and hides the cards and the comment.
     */
    private fun viewLifetime() {
        isSubsView = false
        binding.amSubL.visibility = View.GONE
        binding.amPriceL.visibility = View.VISIBLE
        binding.amPayComment.visibility = View.GONE
        invalidateOptionsMenu()
    }

    /**
     * For a valid card, walks the map, and only the branch matching both the key and the selected
     * card sets selectedProductId and the texts. If several keys match one card, the last one in
     * map order wins.
     */
    private fun setSelectedCardPrice() {
        if (selectedCardId < 3 && selectedCardId >= 0) {
            for (i in mapOfPro.entries) {
                when (i.key) {
                    // For the three-month product on card 0, the comment gets the price divided by
                    // 3 and period text 1, not the card index.
                    Money.skuSubs[3] -> {
                        if (selectedCardId == 0) {
                            selectedProductId = i.key
                            val per3 = BigDecimal(3)
                            val priceMonth: BigDecimal = i.value.price.amount.divide(per3, 2, RoundingMode.DOWN)
                            val monthPrice = "$priceMonth ${i.value.price.currencySymbol}"
                            binding.amPayComment.text = String.format(getString(R.string.am3PayComment), monthPrice, getPeriodForCardPrice(1))
                            // If activeProductIdId equals this card, the active state shows with
                            // the period text of the active card. Any other owned card (not -1)
                            // gets the change text instead.
                            if (0 == activeProductIdId) {
                                binding.amPayComment.text = String.format(getString(R.string.proActuveSubtextNoWeb), getPeriodForCardPrice(activeProductIdId))
                                binding.amSubscribe.text = getString(R.string.am3SubscribeActive)
                            } else if (-1 != activeProductIdId) {
                                binding.amSubscribe.text = getString(R.string.am3SubscribeChange)
                            }
                        }
                    }

                    Money.skuSubs[4], Money.skuSubs[9] -> {
                        if (selectedCardId == 1) {
                            selectedProductId = i.key
                            val per12 = BigDecimal(12);
                            val priceMonth: BigDecimal = i.value.price.amount.divide(per12, 2, RoundingMode.DOWN)
                            val monthPrice = "$priceMonth ${i.value.price.currencySymbol}"
                            binding.amPayComment.text = String.format(getString(R.string.am3PayComment), monthPrice, getPeriodForCardPrice(2))
                            if (1 == activeProductIdId) {
                                binding.amPayComment.text = String.format(getString(R.string.proActuveSubtextNoWeb), getPeriodForCardPrice(activeProductIdId))
                                binding.amSubscribe.text = getString(R.string.am3SubscribeActive)
                            } else if (-1 != activeProductIdId) {
                                binding.amSubscribe.text = getString(R.string.am3SubscribeChange)
                            }
                        }
                    }

                    "taltelin.mpilates.lifetime1", Money.skuSubs[10] -> {
                        // Lifetime on card 2 first resets the button to the continue text, so the
                        // owned case below can replace both texts.
                        if (selectedCardId == 2) {
                            selectedProductId = i.key
                            binding.amSubscribe.text = getString(R.string.continueMe)
                            binding.amPayComment.text = getString(R.string.am3PayCommentGetLifetimePremium)
                            if (2 == activeProductIdId) {
                                binding.amSubscribe.text = getString(R.string.am3SubscribeActive)
                                binding.amPayComment.text = getString(R.string.am3PayCommentHasLifetimePremium)
                            }
                        }
                    }

                    // These products show the full price rather than a monthly figure, with the
                    // period text of card 0.
                    Money.skuSubs[0], Money.skuSubs[5], Money.skuSubs[8] -> if (selectedCardId == 0) {
                        selectedProductId = i.key
                        binding.amPayComment.text =
                            String.format(getString(R.string.am3PayComment), Money.clearPrice(i.value.price.localizedString), getPeriodForCardPrice(selectedCardId))
                        if (0 == activeProductIdId) {
                            binding.amPayComment.text = String.format(getString(R.string.proActuveSubtextNoWeb), getPeriodForCardPrice(activeProductIdId))
                            binding.amSubscribe.text = getString(R.string.am3SubscribeActive)
                        } else if (1 == activeProductIdId || 2 == activeProductIdId) {
                            binding.amSubscribe.text = getString(R.string.am3SubscribeChange)
                        }
                    }

                    // Three-month product on card 1. The monthly price is the amount divided by 3,
                    // so 14.97 becomes 4.99.
                    Money.skuSubs[1], Money.skuSubs[6] -> if (selectedCardId == 1) {
                        selectedProductId = i.key
                        val per3 = BigDecimal(3)
                        val priceMonth: BigDecimal = i.value.price.amount.divide(per3, 2, RoundingMode.DOWN)
                        val monthPrice = priceMonth.toString() + " " + i.value.price.currencySymbol
                        binding.amPayComment.text =
                            String.format(getString(R.string.am3PayComment), monthPrice, getPeriodForCardPrice(selectedCardId))
                        if (1 == activeProductIdId) {
                            binding.amPayComment.text = String.format(getString(R.string.proActuveSubtextNoWeb), getPeriodForCardPrice(activeProductIdId))
                            binding.amSubscribe.text = getString(R.string.am3SubscribeActive)
                        } else if (0 == activeProductIdId || 2 == activeProductIdId) {
                            binding.amSubscribe.text = getString(R.string.am3SubscribeChange)
                        }
                    }

                    // Yearly product on card 1. It divides by 12 and passes period index 2 to the
                    // comment.
                    Money.skuSubs[7] -> if (selectedCardId == 1) {
                        selectedProductId = i.key
                        val per12 = BigDecimal(12);
                        val priceMonth: BigDecimal = i.value.price.amount.divide(per12, 2, RoundingMode.DOWN)
                        val monthPrice = priceMonth.toString() + " " + i.value.price.currencySymbol
                        binding.amPayComment.text =
                            String.format(getString(R.string.am3PayComment), monthPrice, getPeriodForCardPrice(2))
                        if (2 == activeProductIdId) {
                            binding.amPayComment.text =
                                String.format(getString(R.string.proActuveSubtextNoWeb), getPeriodForCardPrice(activeProductIdId))
                            binding.amSubscribe.text = getString(R.string.am3SubscribeActive)
                        } else if (0 == activeProductIdId || 1 == activeProductIdId) {
                            binding.amSubscribe.text = getString(R.string.am3SubscribeChange)
                        }
                    }

                    // Yearly product on card 2, priced per month over 12.
                    Money.skuSubs[2] -> if (selectedCardId == 2) {
                        selectedProductId = i.key
                        val per12 = BigDecimal(12);
                        val priceMonth: BigDecimal = i.value.price.amount.divide(per12, 2, RoundingMode.DOWN)
                        val monthPrice = priceMonth.toString() + " " + i.value.price.currencySymbol
                        binding.amPayComment.text =
                            String.format(getString(R.string.am3PayComment), monthPrice, getPeriodForCardPrice(selectedCardId))
                        if (2 == activeProductIdId) {
                            binding.amPayComment.text =
                                String.format(getString(R.string.proActuveSubtextNoWeb), getPeriodForCardPrice(activeProductIdId))
                            binding.amSubscribe.text = getString(R.string.am3SubscribeActive)
                        } else if (0 == activeProductIdId || 1 == activeProductIdId) {
                            binding.amSubscribe.text = getString(R.string.am3SubscribeChange)
                        }
                    }
                }
            }
        } else {
            // No card selected: lifetime premium is already active
            viewLifetime()
            // viewLifetime shows the price block, so it is hidden again and the comment shown
            // again, leaving only the owned-premium message.
            binding.amPriceL.visibility = View.GONE
            binding.amPayComment.visibility = View.VISIBLE
            binding.amSubscribe.text = getString(R.string.am3SubscribeActive)
            binding.amPayComment.text = getString(R.string.am3PayCommentHasLifetimePremium)
        }
    }

    /**
     * Maps a period index to one of three comment strings. Any value other than 0 or 1, including
     * -1, gives the third string.
     */
    private fun getPeriodForCardPrice(i: Int): String {
        return when (i) {
            0 -> getString(R.string.am3PayComment1)
            1 -> getString(R.string.am3PayComment2)
            else -> getString(R.string.am3PayComment3)
        }
    }

    /**
     * Starts at card 1, and setData and setPrices may change it. The value -1 means no card can be
     * chosen.
     */
    private var selectedCardId = 1
    /**
     * The guard checks the current selection, not the new one, so card clicks are ignored while
     * selectedCardId stays -1.
     */
    private fun setSelectedCard(newSelectedItem: Int) {
        if (selectedCardId < 3 && selectedCardId >= 0) {
            selectedCardId = newSelectedItem
            binding.amL1.isSelected = newSelectedItem == 0
            binding.amL2.isSelected = newSelectedItem == 1
            binding.amL3.isSelected = newSelectedItem == 2
            setSelectedCardPrice()
        }
    }

    /**
     * Wires the cards, the links and the subscribe button, and maps the stored purchase to a
     * preselected card.
     */
    private fun setData() {
        setTitle("")
        selectedCardId = 1 //no pro
        if (isProEnabled) {
            // Code 3 means a purchase with no card to select, 0 to 2 select that card, and any
            // other value falls back to card 1 with activeProductIdId at -1, as if nothing were
            // owned.
            activeProductIdId = Money.getActiveProductIdId(activeProductId)
            if (3 == activeProductIdId) {
                selectedCardId = -1
                activeProductIdId = -1
            } else if (activeProductIdId >= 0 && activeProductIdId < 3) {
                selectedCardId = activeProductIdId
            } else {
                selectedCardId = 1
                activeProductIdId = -1
            }
        }
        binding.amL1.setOnClickListener {
            setSelectedCard(0)
        }
        binding.amL2.setOnClickListener {
            setSelectedCard(1)
        }
        binding.amL3.setOnClickListener {
            setSelectedCard(2)
        }
        // Link-style texts get an underline span from MUtils2.
        binding.amRestore.text = MUtils2.setUnderlineSpan(getString(R.string.am3Restore))
        binding.amPolicy.text = MUtils2.setUnderlineSpan(getString(R.string.prefPolicy))
        binding.amTerms.text =  MUtils2.setUnderlineSpan(getString(R.string.prefTerms))

        // Each legal link opens outside the app through openUrl.
        binding.amPolicy.setOnClickListener {
            openUrl("https://appmaker.example/en/privacy-policy")
        }
        binding.amTerms.setOnClickListener {
            openUrl("https://appmaker.example/en/terms")
        }

        // Buys only when a card is selected and its product key is in mapOfPro. Taps before
        // products load, or with card -1, do nothing.
        binding.amSubscribe.setOnClickListener {
            if (selectedCardId < 3 && selectedCardId >= 0) {
                if (!selectedProductId.equals("") && mapOfPro.containsKey(selectedProductId)) {
                    val product = mapOfPro[selectedProductId]
                    // Logs the product id and base plan about to be bought under a debug tag.
                    Log.d("sosme1","try to buy = "+product?.vendorProductId+" - "+product?.subscriptionDetails?.basePlanId)
                    product?.let {
                        Adapty.makePurchase(this, it) { result ->
                            when (result) {
                                is AdaptyResult.Success -> {
                                    val purchaserInfo = result.value
                                    // The purchase result may arrive after the activity has
                                    // closed, and it is then dropped without storing the pro
                                    // state.
                                    if(!isDestroued && !isFinishing) {
                                        when (purchaserInfo) {
                                            is AdaptyPurchaseResult.Success -> {
                                                val profile = (result.value as AdaptyPurchaseResult.Success).profile
                                                if(!isDestroued && !isFinishing) {
                                                    // Only an active premium access level counts. Any
                                                    // other successful purchase result clears the stored
                                                    // pro state.
                                                    if (profile.accessLevels["premium"]?.isActive == true) {
                                                        val productId =
                                                            profile.accessLevels["premium"]?.vendorProductId ?: ""
                                                        Money.setProEnabled(this, productId)
                                                        showPremiumDialog()
                                                        FALogEvent.logEventPro(this, moneySourceCode)
                                                    } else Money.setProDisabled(this)
                                                }
                                            }

                                            is AdaptyPurchaseResult.UserCanceled -> {}
                                            is AdaptyPurchaseResult.Pending -> {}
                                        }
                                    }
                                }

                                is AdaptyResult.Error -> {}
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds DialogProObtained with a listener whose update callback restarts the app through
     * Utils.restartApp.
     */
    private fun showPremiumDialog(){
        DialogProObtained(this, object: DialogProObtained.DialogProObtainedListener{
            override fun update() {
                Utils.restartApp(this@MoneyActivity)
            }
        })
    }

    /**
     * Every finish, whether from the back callback, the home button or elsewhere, also applies the
     * close transition.
     */
    override fun finish() {
        super.finish()
        overrideClose()
    }

    /**
     * Marks the activity as gone for the purchase callback, which can still fire after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        isDestroued = true
    }

    /**
     * Inflated again after each invalidateOptionsMenu call from viewSubs and viewLifetime.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_money, menu)
        return true
    }

    /**
     * Home, the up arrow enabled in onCreate, closes the screen. The question item opens
     * FaqActivity with argument 1.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if(id == android.R.id.home ){
            finish()
            return true
        } else if (id == R.id.menu_m3_question) {
            FaqActivity.start(this, 1)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * startActivity throws ActivityNotFoundException when no app handles the view intent. The user
     * then gets a toast instead of a crash.
     */
    private fun openUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, getString(R.string.no_browser_found_to_open_the_link), Toast.LENGTH_SHORT).show()
        }
    }



}
