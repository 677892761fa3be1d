/*
 * Lists the saved recordings read through FileIOHelper, with an empty state when there are none
 * and a banner ad only when there is at least one. Tapping a row stores the record in recordSaved
 * and shows an interstitial; the detail screen opens once that ad closes or fails. The back button
 * and system back both route through a second interstitial before navigateBack. Both interstitials
 * are requested by name in onCreateView, so those names must match the ones later passed to
 * showInter. Deleting a row goes through a confirmation dialog and then the adapter, which calls
 * onListEmpty when the list runs out.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.recordlist

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.admob.data.ContentAd
import com.ads.admob.helper.banner.BannerAdConfig
import com.ads.admob.helper.banner.BannerAdHelper
import com.ads.admob.helper.banner.params.BannerAdParam
import com.ads.admob.listener.BannerAdCallBack
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.admob.ConfigPreferences
import com.an.learnpiano.online.playmusic.guitar.instrument.base.BaseFragmentPortrait
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentRecordBinding
import com.an.learnpiano.online.playmusic.guitar.instrument.helpers.FileIOHelper
import com.an.learnpiano.online.playmusic.guitar.instrument.parcelable.Record
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.adapters.SongRecordListAdapter
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.dialogs.RecordDeleteDialogFragment
import com.an.learnpiano.online.playmusic.guitar.instrument.utils.AdsManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class RecordListFragment : BaseFragmentPortrait(), SongRecordListAdapter.OnItemClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws if read outside that
     * window, for example from a late ad callback.
     */
    private var _binding: FragmentRecordBinding? = null
    private val binding get() = _binding!!
    private lateinit var adapter: SongRecordListAdapter
    /**
     * Time in milliseconds of the last accepted tap, compared against DOUBLE_TAP_TIMEOUT (also
     * milliseconds) in onItemClick.
     */
    private var lastClickTime: Long = 0
    private val DOUBLE_TAP_TIMEOUT = 500
    /**
     * The record tapped last; the navigation callbacks read it later, after the ad, instead of
     * capturing the clicked item.
     */
    var recordSaved: Record? = null
    // Set to true once the banner request ends, whether it loaded or failed
    private val bannerRequestCompleteFlow = MutableStateFlow(false)
    /**
     * Built on first access, which happens in onViewCreated only when the list is not empty; it is
     * null if the fragment has no activity at that moment.
     */
    private val bannerAdHelper : BannerAdHelper? by lazy { initBannerAdRecordList() }
    /**
     * Comparing with true keeps the banner disabled unless the preference is exactly true.
     */
    private fun initBannerAdRecordList(): BannerAdHelper? {
        return activity?.let {act->
            BannerAdHelper(
                activity = act,
                lifecycleOwner = this,
                config = BannerAdConfig(
                    bannerId = getString(R.string.BANNER_ALL),
                    isEnable = ConfigPreferences.getInstance(requireContext()).isShowBannerAll == true,
                    canReloadAds = true,
                    tag = "Banner_all"
                )

            ).apply {
                // Only loading, load failure and show failure mark the request as finished;
                // impressions and clicks are ignored.
                registerAdListener(object : BannerAdCallBack{

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        bannerRequestCompleteFlow.value = true
                    }

                    override fun onAdFailedToShow(adError: AdError) {
                        bannerRequestCompleteFlow.value = true
                    }

                    override fun onAdImpression() {
                    }

                    override fun onAdLoaded(data: ContentAd) {
                        bannerRequestCompleteFlow.value = true
                    }

                    override fun onAdClicked() {
                    }
                })
            }
        }
    }
    /**
     * Opens the detail screen for recordSaved after the ad closes or fails, or at once when there
     * is no activity; if recordSaved is null nothing happens.
     */
    private fun showInterToDetailAds() {
        activity?.let { act ->
            AdsManager.showInter(
                activity = act,
                lifecycleOwner = viewLifecycleOwner,
                interName = "navigate_detail_record",
                callBack = object : AdsManager.AdsListener {
                    override fun onAdClose() {
                        recordSaved?.let {
                            val action =
                                RecordListFragmentDirections.actionRecordFragmentToRecordListDetailFragment(
                                    it
                                )
                            findNavController().navigate(action)
                        }
                    }

                    override fun onAdFailed() {
                        recordSaved?.let {
                            val action =
                                RecordListFragmentDirections.actionRecordFragmentToRecordListDetailFragment(
                                    it
                                )
                            findNavController().navigate(action)
                        }
                    }
                })
        } ?: run {
            recordSaved?.let {
                val action =
                    RecordListFragmentDirections.actionRecordFragmentToRecordListDetailFragment(it)
                findNavController().navigate(action)
            }
        }
    }

    /**
     * Calls navigateBack once the back interstitial closes or fails to show.
     */
    private fun showInterBackAds() {
        activity?.let { act ->
            AdsManager.showInter(
                activity = act,
                lifecycleOwner = viewLifecycleOwner,
                interName = "inter_back",
                callBack = object : AdsManager.AdsListener {
                    override fun onAdClose() {
                        navigateBack()
                    }
                    override fun onAdFailed() {
                        navigateBack()
                    }
                })
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating comes first because every later step reads binding.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record, container, false)
        val rootView = binding.root
        setPortraitOrientationIfNeeded()
        // Preloads both interstitials under the same names used by showInterToDetailAds and
        // showInterBackAds.
        context?.let {
            AdsManager.requestInter(context = it, lifecycleOwner = viewLifecycleOwner, interName = "navigate_detail_record")
            AdsManager.requestInter(context = it, lifecycleOwner = viewLifecycleOwner, interName = "inter_back")
           }
        // Registering with viewLifecycleOwner drops the callback when the view is destroyed;
        // passing true makes it take over the default back behaviour.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showInterBackAds()
            }
        })
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stops here if the fragment is already detached, before requireContext could throw.
        context ?: return
        val recordList: MutableList<Record> =
            FileIOHelper.getRecordList(requireContext()).toMutableList()
        // onListEmpty lets the adapter switch to the empty state after the last item is deleted.
        adapter = SongRecordListAdapter( this,onListEmpty = { showEmptyState() }).apply {
            setData(recordList)
        }

        binding.recyclerViewRecord.layoutManager = LinearLayoutManager(
            this.context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.recyclerViewRecord.adapter = adapter

        // With zero records the ad container is hidden and no banner is requested; otherwise the
        // banner is attached to frAds and loaded.
        if (recordList.isEmpty()) {
            showEmptyState()
            binding.frAds.visibility = View.GONE
        } else {
            hideEmptyState()
            lifecycleScope.launch {
                val frAds = binding.frAds
                bannerAdHelper?.setBannerContentView(frAds)
                bannerAdHelper?.requestAds(BannerAdParam.Request)
            }

        }

        binding.backBtn.setOnClickListener {
            showInterBackAds()
        }

    }

    private fun showEmptyState() {
        binding.apply {
            emptyRecordImg.visibility = View.VISIBLE
            emptyRecordTxt.visibility = View.VISIBLE
            recyclerViewRecord.visibility = View.GONE
        }
    }

    private fun hideEmptyState() {
        binding.apply {
            emptyRecordImg.visibility = View.GONE
            emptyRecordTxt.visibility = View.GONE
            recyclerViewRecord.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onItemClick(record: Record) {
        val currentTime = System.currentTimeMillis()
        // Example: an accepted tap at 1000 ms, then a tap at 1300 ms gives 300 < 500, so it is
        // ignored and lastClickTime stays 1000; a tap at 1600 ms gives 600 and goes through.
        if (currentTime - lastClickTime < DOUBLE_TAP_TIMEOUT) {
            Log.d("RecordListFragment", "Double tap detected")
            return
        }
        lastClickTime = currentTime
        recordSaved = record
        showInterToDetailAds()
    }

    override fun onResume() {
        super.onResume()
        hideSystemUI()
    }

    /**
     * The position comes from the adapter; the item is deleted only when the dialog confirms, and
     * only if a context is still available.
     */
    override fun showDeleteDialog(position: Int) {
        val dialog = RecordDeleteDialogFragment.newInstance()
        dialog.setListener(object : RecordDeleteDialogFragment.IDeleteListener {
            override fun deleteItem() {
                context?.let {
                        adapter.deleteItem(it, position)
                }
            }

        })
        dialog.show(parentFragmentManager, "RecordDeleteDialogFragment")
    }
}
