/*
 * Shows one member's details, taking the member from the launching intent under "member" and
 * filling text fields and two lists. onCreate wires the binding, loading dialog, presenter,
 * adapters, card click listeners and view-model observers, then binds the fields once. onResume
 * refetches through the presenter when the member's notes are non-empty. showMemberData, one of
 * the MemberDetailView callbacks, stores the new member, refills both lists, starts a view-model
 * load and rebinds the fields. The error callbacks pass the error on, and some of them first
 * dismiss the loading dialog.
 */
package tormevel.id.android.members

import app.ui.adapters.ItemAdapter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import tormevel.id.android.R
import tormevel.id.android.activities.AutoLockActivity
import com.androidnetworking.error.ANError
import com.google.android.material.card.MaterialCardView
import app.ui.binding.ScreenBinding
import app.dialogs.LoadingDialog2 as LoadingDialog
import app.report2.ErrorDialogs
import app.database.ViewHelpers as DialogHelpers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.pos.ServiceFactory as DialogClickListener
import app.listener.MemberDetailClickListener
import app.listener.MemberDetailResultHandler
import app.listener.MemberDetailView
import app.listener.MemberDetailViewModel
import app.listener.loadMember
import memberdetail.MemberNavigationAdapter
import app.listener.ObserverWrapper
import app.listener.RecyclerAdapter
import app.model.CacheEntry as Member
import app.handlers.MemberPresenter
import errors.ErrorHandler as PrinterHolder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class MemberDetailActivity : AutoLockActivity(), MemberDetailView {

    private lateinit var detailPresenter: MemberPresenter
    private lateinit var memberActivityAdapter: ItemAdapter
    private lateinit var cardsAdapter: MemberNavigationAdapter
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Read by onResume and bindMemberDetails, so onCreate must assign it first or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var member: Member
    private lateinit var binding: ScreenBinding
    val viewModel: MemberDetailViewModel by viewModels()
    private val binder = lazy { ScreenBinding.inflate(layoutInflater) }
    private var memberLoadJob: Job? = null
    @JvmField
    var infoAdapter: RecyclerAdapter? = null

    /**
     * The loading dialog is shown and dismissed directly elsewhere, so this callback and the next
     * two do nothing.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onFinished() {
    }

    /**
     * Dismisses the loading dialog first so the confirm dialog with its single OK button is not
     * hidden behind it.
     */
    override fun showNoMembership() {
        loadingDialog.dismissIfShowing()
        val listener = DialogClickListener(6)
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setMessage("This user does not seem to have membership")
        DialogHelpers.showConfirmDialog(listener, builder, "OK")
    }

    /**
     * Unlike showMemberError and showVoucherError, this leaves the loading dialog as it is.
     */
    override fun showError(err: ANError?) {
        PrinterHolder.handleError(err)

    }

    override fun showVoucherError(err: ANError) {
        loadingDialog.dismissIfShowing()
        ErrorDialogs.show(this, err, DialogClickListener(6))

    }

    override fun showMemberError(err: ANError?) {
        loadingDialog.dismissIfShowing()
        PrinterHolder.handleError(err)

    }

    override fun showRewardsError(err: ANError?) {
        PrinterHolder.handleError(err)

    }

    /**
     * src fills the info list and opts replaces the navigation list. The header is hidden when src
     * is empty, so an empty list sets it to GONE.
     */
    override fun showMemberData(src: ArrayList<Any>, member: Member, opts: ArrayList<Any>) {
        this.member = member
        // Clears and refills the adapter's own list instead of assigning a new one, then notifies
        // it so the whole list redraws.
        with(memberActivityAdapter.items) {
            clear()
            addAll(src)
        }
        memberActivityAdapter.notifyDataSetChanged()
        binding.headerLayout.visibility = if (src.isNotEmpty()) View.VISIBLE else View.GONE
        cardsAdapter.items = opts
        cardsAdapter.notifyDataSetChanged()
        // lifecycleScope runs this load on the activity's lifetime. It is cancelled when the
        // activity is destroyed, and a newer load replaces an earlier one.
        memberLoadJob?.cancel()
        memberLoadJob = lifecycleScope.launch {
            viewModel.loadMember(member, this@MemberDetailActivity)
        }
        bindMemberDetails()
        loadingDialog.dismissIfShowing()
    }

    override fun refresh() {
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so the first display already triggers a fetch
        // keyed by notes. With empty notes, neither the dialog nor the fetch starts.
        if (member.notes.isNotEmpty()) {
            loadingDialog.show()
            detailPresenter.fetchMember(member.notes, null)
        }
    }

    fun closeButtonOnClick(view: View) {
        finish()
        overridePendingTransition(R.anim.left_anim_slide_out, R.anim.right_anim_slide_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Throws if the intent has no extras, or if the value is not a Member.
        member = intent.extras!!.getSerializable("member") as Member
        loadingDialog = LoadingDialog(this)
        detailPresenter = MemberPresenter(2, this, this)
        memberActivityAdapter = ItemAdapter(1)
        val navigationAdapter = MemberNavigationAdapter(0)
        // Starts empty until showMemberData supplies the navigation entries.
        navigationAdapter.items = emptyList<Any>()
        cardsAdapter = navigationAdapter
        binding.memberInfoListView.adapter = memberActivityAdapter
        binding.memberNavigationListView.adapter = cardsAdapter
        (binding.firstCardLayout as MaterialCardView).setOnClickListener(MemberDetailClickListener(this, 0))
        (binding.secondCardLayout as MaterialCardView).setOnClickListener(MemberDetailClickListener(this, 1))
        infoAdapter = RecyclerAdapter(this)
        binding.infoListView.adapter = infoAdapter
        // Observing with the activity as lifecycle owner delivers updates only while it is active
        // and stops them once it is destroyed.
        viewModel.progress.observe(this, ObserverWrapper(0, MemberDetailResultHandler(this, 0)))
        viewModel.errorMessage.observe(this, ObserverWrapper(0, MemberDetailResultHandler(this, 1)))
        // Binds from the intent's member so the screen is filled before any fetched data arrives.
        bindMemberDetails()
    }

    /**
     * Each field shows its value in grey_160, or a placeholder ("(No Name)" or "-") in grey_60
     * when empty or null. The date uses grey_161 instead.
     */
    fun bindMemberDetails() {
        if (member.label.isEmpty()) {
            binding.amountView.text = "(No Name)"
            binding.amountView.setTextColor(ContextCompat.getColor(this, R.color.grey_60))
        } else {
            binding.amountView.text = member.label
            binding.amountView.setTextColor(ContextCompat.getColor(this, R.color.grey_160))

        }
        if (member.summary.isEmpty()) {
            binding.noteView.text = "-"
            binding.noteView.setTextColor(ContextCompat.getColor(this, R.color.grey_60))
        } else {
            binding.noteView.text = member.summary
            binding.noteView.setTextColor(ContextCompat.getColor(this, R.color.grey_160))
        }
        if (member.notes.isEmpty()) {
            (binding.loadingView as TextView).text = "-"
            (binding.loadingView as TextView).setTextColor(ContextCompat.getColor(this, R.color.grey_60))
        } else {
            (binding.loadingView as TextView).text = member.notes
            (binding.loadingView as TextView).setTextColor(ContextCompat.getColor(this, R.color.grey_160))
        }
        if (member.meta == null) {
            (binding.closeView as TextView).text = "-"
            (binding.closeView as TextView).setTextColor(ContextCompat.getColor(this, R.color.grey_60))
        } else {
            (binding.closeView as TextView).text = member.meta.toString()
            (binding.closeView as TextView).setTextColor(ContextCompat.getColor(this, R.color.grey_160))
        }
        if (member.updatedAt == null) {
            binding.summaryView.text = "-"
            binding.summaryView.setTextColor(ContextCompat.getColor(this, R.color.grey_60))
        } else {
            // Locale.US keeps year-month-day in ASCII digits whatever the device locale is.
            binding.summaryView.text = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                .format(member.updatedAt!!)
            binding.summaryView.setTextColor(ContextCompat.getColor(this, R.color.grey_161))

        }

        // The footer and divider appear only when note is non-empty. The title is still set either
        // way, for example note "Gold" with maxCount 10 and minCount 2 gives "Gold (10 - 2)".
        val stockVisible = member.note.isNotEmpty()
        binding.footerLayout.visibility = if (stockVisible) View.VISIBLE else View.GONE
        binding.divider.visibility = if (stockVisible) View.VISIBLE else View.GONE
        binding.titleView.text =
            "${member.note} (${member.maxCount} - ${member.minCount})"
        (binding.emptyView as TextView).text = if (member.url.isNotEmpty()) {
            "${member.url}, ${
                DecimalFormat(
                    "#,###.##",
                    DecimalFormatSymbols(Locale.US),
                ).format(member.sortOrder)
            }"
        } else DecimalFormat(
            "#,###.##",
            DecimalFormatSymbols(Locale.US),
        ).format(member.sortOrder)
        // Uses the same "#,###.##" format with US symbols as emptyView above, which prints
        // sortOrder after url and a comma when url is non-empty. This rounds to at most two
        // decimals and groups thousands, so a weight of 1500 shows "1,500 Balance" and 12.345
        // shows "12.34 Balance" under DecimalFormat's default half-even rounding.
        binding.subtitleView.text = "${
            DecimalFormat(
                "#,###.##",
                DecimalFormatSymbols(Locale.US),
            ).format(member.weight)
        } Balance"
    }

    private companion object

}
