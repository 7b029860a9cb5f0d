/*
 * Hosts a tabbed list of service records: five ServiceListFragment pages, each built with a status
 * filter, sit in a LazyViewPager under a MagicIndicator tab bar. initView builds the fragments and
 * adapter, then initMagicIndicator wires the tabs. Page-change events from the pager are relayed
 * to the indicator so the underline follows swipes, and an optional start page from the intent is
 * applied in initData.
 */
package com.user.baiyaohealth.ui.recommend

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import com.user.baiyaohealth.R
import com.user.baiyaohealth.base.BaseTitleBarActivity
import com.user.baiyaohealth.base.FragmentListAdapter
import com.user.baiyaohealth.databinding.PagerContainerBinding
import com.user.baiyaohealth.util.DensityUtil
import com.user.baiyaohealth.widget.BoldPagerTitleView
import com.user.baiyaohealth.widget.LazyViewPager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class ServiceListActivity : BaseTitleBarActivity(), LazyViewPager.OnPageChangeListener {
    companion object {
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, ServiceListActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * currentPage is a zero-based tab index, 0 to 4 in titles order.
         */
        fun launchAtPage(context: Context, currentPage: Int) {
            val intent = Intent()
            intent.setClass(context, ServiceListActivity::class.java)
            intent.putExtra("currentPage", currentPage)
            context.startActivity(intent)
        }
    }

    private val fragments: MutableList<Fragment> = ArrayList<Fragment>()
    private var binding: PagerContainerBinding? = null

    /**
     * Titles are matched to fragments by position, so this order must follow the order fragments
     * are added in initView.
     */
    private val titles = arrayOf("全部", "待支付", "待服务", "已完成", "已取消")
    private val titleList = titles.asList()

    private fun initMagicIndicator() {
        binding?.indicator?.setBackgroundColor(Color.parseColor("#ffffff"))
        val commonNavigator = CommonNavigator(this)
        // A pivot of 0.5 keeps the selected tab centered while scrolling, and adjust mode spreads
        // the tabs evenly across the bar's width.
        commonNavigator.scrollPivotX = 0.5f
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the underline at the fixed lineWidth of 10 dp instead of the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = 5f
                indicator.lineWidth = DensityUtil.dip2px(context, 10f).toFloat()
                indicator.setColors(Color.parseColor("#3E7FFA"))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = BoldPagerTitleView(context)
                simplePagerTitleView.text = titleList[index]
                // Unselected titles use black at alpha 0xa6 (about 65%) and the selected one alpha
                // 0xd9 (about 85%).
                simplePagerTitleView.normalColor = Color.parseColor("#a6000000")
                simplePagerTitleView.selectedColor = Color.parseColor("#d9000000")
                simplePagerTitleView.textSize = 14f
                simplePagerTitleView.setOnClickListener {
                    // Tapping a title moves the pager to that page; the indicator follows through
                    // the page-change callbacks below.
                    binding?.pager?.currentItem = index
                }

                return simplePagerTitleView
            }
        }

        binding?.indicator?.navigator = commonNavigator
        // The activity itself receives the pager events and relays each one to the indicator.
        binding?.pager?.setOnPageChangeListener(this@ServiceListActivity)
    }

    override fun getLayoutId(): Int {
        return R.layout.orderfragment
    }

    override fun initData() {
        val currentPage = intent.getIntExtra("currentPage", -1)
        // Only a page passed through launchAtPage moves the pager; the -1 default from start
        // leaves it where it is.
        if(currentPage!=-1){
            binding?.pager?.currentItem=currentPage
        }
    }

    override fun initView() {
        setTitle("服务记录")
        
        // The empty argument is the unfiltered first tab; "0", "1", "2" and "5" are the filters
        // for the next four tabs in titles order.
        fragments.add(ServiceListFragment.newInstance(""))
        fragments.add(ServiceListFragment.newInstance("0"))
        fragments.add(ServiceListFragment.newInstance("1"))
        fragments.add(ServiceListFragment.newInstance("2"))
        fragments.add(ServiceListFragment.newInstance("5"))
        val adapter = FragmentListAdapter(supportFragmentManager, fragments)
        binding?.pager?.adapter=adapter
        initMagicIndicator()
    }

    override fun onPageScrollStateChanged(state: Int) {
        binding?.indicator?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        binding?.indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        binding?.indicator?.onPageSelected(position)

    }

    override fun createContentView(): View? {
        binding=PagerContainerBinding.inflate(layoutInflater)
        return binding?.root
    }

}
