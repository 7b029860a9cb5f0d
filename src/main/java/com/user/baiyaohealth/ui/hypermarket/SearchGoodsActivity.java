/*
 * Runs a product search screen that either searches by a typed keyword or lists one operation
 * category, with paged results, four sort orders and a keyword panel. The panel's RecyclerView
 * shows hot words plus the user's recent searches while the box is empty, and server name
 * suggestions while the user types. After the first category load in initData, new queries go
 * through updateSortState or onWordClick, which reset page and set isRefresh before calling
 * searchGoods. Load-more calls searchGoods with isRefresh false, so the shared callback appends
 * results instead of replacing them. Recent searches are stored per user id in a UserData record
 * through the app's DAO session and are filtered to the last 30 days for display.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.user.baiyaohealth.R;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.adapter.GoodsTextAdapter;
import com.user.baiyaohealth.adapter.HotWordAdapter;
import com.user.baiyaohealth.adapter.SearchGoodsListAdapter;
import com.user.baiyaohealth.api.MallApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.HotWordBean;
import com.user.baiyaohealth.model.ListResponse;
import com.user.baiyaohealth.model.MarketGoodsBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserData;
import com.user.baiyaohealth.model.UserDataDao;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.widget.CommonEmptyView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchGoodsActivity extends BaseTitleBarActivity implements OnRefreshLoadMoreListener, HotWordAdapter.OnHotWordListener {
    @BindView(R.id.common_empty)
    CommonEmptyView commonEmpty;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.iv_price_inorder)
    ImageView iv_price_inorder;
    @BindView(R.id.iv_price_reorder)
    ImageView iv_price_reorder;
    @BindView(R.id.iv_sales_inorder)
    ImageView iv_sales_inorder;
    @BindView(R.id.iv_sales_reorder)
    ImageView iv_sales_reorder;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    private GoodsTextAdapter goodsTextAdapter;
    private SearchGoodsListAdapter goodsListAdapter;
    @BindView(R.id.rl_sort_price)
    View rl_sort_price;
    @BindView(R.id.rl_sort_volume)
    View rl_sort_volume;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_keyword)
    RecyclerView recyclerViewKeyword;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private UserDataDao userDataDao;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_key_word)
    TextView tvKeyWord;
    @BindView(R.id.tv_sort_default)
    TextView tvSortDefault;
    @BindView(R.id.tv_sort_price)
    TextView tvSortPrice;
    @BindView(R.id.tv_sort_volume)
    TextView tvSortVolume;
    private UserData userData;
    private HotWordAdapter hotWordAdapter;
    /**
     * Despite its name, this holds the HotWordBean entries of the user's own search history, each
     * a text with the time it was added. It is saved through userData and filtered into
     * keywordHistory by addRecentHistory.
     */
    private List<HotWordBean> hotWords;
    @BindView(R.id.view_padding)
    View viewPadding;
    /**
     * True while the keyword box and panel are showing; onBackPressed uses it to close the panel
     * before leaving the screen.
     */
    boolean isEditing;
    /**
     * Decides whether searchGoods and its callback treat a request as a new query or as a
     * load-more page.
     */
    boolean isRefresh;
    /**
     * The page sent with the next request. searchGoods sends it and then increments it. The resets
     * in onWordClick and updateSortState set it back to 0, while the first category load uses the
     * constructor's 1.
     */
    private int page;
    // 0 default, 1/2 price, 3/4 sales volume
    private int sortType;
    /**
     * Mode 1 searches by keyword with matchProducts and records history, and modes 2 and 3 list
     * the category passed in the intent. searchByKeyword forces the mode back to 1.
     */
    private int searchMode;
    /**
     * The direction the next volume or price click will pick. Each click flips only its own flag,
     * and nothing else resets them.
     */
    private boolean sortVolumeDesc;
    private boolean sortPriceDesc;
    /**
     * Name suggestions, shown as text in the keyword panel through goodsTextAdapter.
     */
    private List<MarketGoodsBean> goodsList;
    /**
     * Search results, shown in recyclerView through goodsListAdapter.
     */
    private List<MarketGoodsBean> suggestedGoods;
    // index 0: hot words from the server, index 1: recent search history
    private List<List<String>> keywordHistory;

    /**
     * Callers pass searchMode 1 for a keyword search; operationCategoryId is read only in modes 2
     * and 3.
     */
    public static void start(Context context, int searchMode, String operationCategoryId) {
        Intent intent = new Intent(context, SearchGoodsActivity.class);
        intent.putExtra("searchMode", searchMode);
        intent.putExtra("operationCategoryId", operationCategoryId);
        context.startActivity(intent);
    }

    public SearchGoodsActivity() {
        this.hotWords = new ArrayList<>();
        this.isEditing = false;
        this.isRefresh = false;
        this.page = 1;
        this.sortType = 0;
        this.searchMode = 1;
        this.sortVolumeDesc = true;
        this.sortPriceDesc = true;
        this.goodsList = new ArrayList<>();
        this.suggestedGoods = new ArrayList<>();
        // The capacity of 2 matches the two entries that are filled in order, first by
        // loadHotWords and then by addRecentHistory.
        this.keywordHistory = new ArrayList<>(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_goods_activity;
    }

    @Override
    protected void initData() {
        // Hot words are requested in every mode, and the history list is loaded only when that
        // response arrives. This expects initView to have read searchMode from the intent;
        // otherwise the constructor default of 1 applies.
        loadHotWords();
        if (this.searchMode != 1) {
            // Category mode loads results straight away, with page still at 1 from the
            // constructor.
            this.isRefresh = true;
            searchGoods();
        } else {
            showSearchInput();
        }
    }

    @Override
    protected void initView() {
        this.searchMode = getIntent().getIntExtra("searchMode", 1);
        // 8 is the value of View.GONE, so the base title bar is hidden.
        setTitleBarVisibility(8);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.recyclerViewKeyword.setLayoutManager(new LinearLayoutManager(this.context));
        this.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Pull-to-refresh is off, so onRefresh stays empty and only load-more reaches searchGoods.
        this.refreshLayout.setEnableRefresh(false);
        // goodsListAdapter is built over suggestedGoods and goodsTextAdapter over goodsList, and
        // the panel starts on hotWordAdapter.
        this.goodsListAdapter = new SearchGoodsListAdapter(this.suggestedGoods, this.context);
        this.goodsTextAdapter = new GoodsTextAdapter(this.goodsList, this.context);
        this.hotWordAdapter = new HotWordAdapter(this.context, this.keywordHistory);
        this.hotWordAdapter.setOnHotWordListener(this);
        this.recyclerViewKeyword.setAdapter(this.hotWordAdapter);
        this.recyclerView.setAdapter(this.goodsListAdapter);
        this.tvSortDefault.setSelected(true);
        this.goodsTextAdapter.setListener(new GoodsTextAdapter.OnGoodsNameClickListener() {
            @Override
            public void onNameClick(MarketGoodsBean bean) {
                // setText also fires the TextWatcher below, which swaps in the suggestion adapter
                // and requests suggestions again before the search starts.
                SearchGoodsActivity.this.etKeyWord.setText(bean.getName());
                EditText editText = SearchGoodsActivity.this.etKeyWord;
                editText.setSelection(editText.length());
                SearchGoodsActivity.this.searchByKeyword();
            }
        });
        this.etKeyWord.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // enter key released
                if (keyCode == 66 && event.getAction() == 1) {
                    SearchGoodsActivity.this.searchByKeyword();
                }
                // Returning false leaves the key event for the EditText's own handling as well.
                return false;
            }
        });
        this.etKeyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box empties the suggestions, so old names do not appear the next
                // time the suggestion adapter is attached.
                if (editable.length() == 0) {
                    SearchGoodsActivity.this.ivClean.setVisibility(View.INVISIBLE);
                    SearchGoodsActivity.this.goodsList.clear();
                    SearchGoodsActivity.this.goodsTextAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Every change that leaves text in the box sends a new suggestion request and
                // switches the panel to the suggestions list. Going back to empty restores the
                // hot-word panel.
                if (sequence.length() > 0) {
                    SearchGoodsActivity.this.recyclerViewKeyword.setAdapter(SearchGoodsActivity.this.goodsTextAdapter);
                    SearchGoodsActivity.this.loadSuggestions();
                    SearchGoodsActivity.this.ivClean.setVisibility(View.VISIBLE);
                } else {
                    SearchGoodsActivity.this.recyclerViewKeyword.setAdapter(SearchGoodsActivity.this.hotWordAdapter);
                    SearchGoodsActivity.this.ivClean.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // Keeps the current page, which searchGoods already advanced after the last request.
        this.isRefresh = false;
        searchGoods();
    }

    @Override
    public void onWordClick(String word) {
        this.isRefresh = true;
        // Resets to page 0 the same way updateSortState does, but keeps the current sortType and
        // searchMode.
        this.page = 0;
        // setText triggers the TextWatcher, which switches the panel to suggestions and requests
        // them. The panel itself is then hidden by searchGoods because isRefresh is true.
        this.etKeyWord.setText(word);
        searchGoods();
    }

    @Override
    public void onClearHistory() {
        DialogUtils.getInstance().showTitleOkDialog(this.context, "确认删除全部历史记录？", new DialogUtils.OnConfirmListener() {
            @Override
            public void onButtonConfirmClick() {
                // userDataDao is set only once loadSearchHistory has run, which waits on the
                // hot-word response, so before then the confirm button does nothing. deleteAll
                // removes every UserData row. Only the recent list at index 1 is dropped, so the
                // hot words at index 0 stay.
                if (SearchGoodsActivity.this.userDataDao != null) {
                    SearchGoodsActivity.this.userDataDao.deleteAll();
                    SearchGoodsActivity.this.hotWords.clear();
                    if (SearchGoodsActivity.this.keywordHistory.size() > 1) {
                        SearchGoodsActivity.this.keywordHistory.remove(1);
                    }
                    SearchGoodsActivity.this.hotWordAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void searchGoods() {
        // In keyword mode the box is read on every call, so load-more pages reuse whatever text is
        // in it.
        String keyword = this.etKeyWord.getText().toString();
        if (this.searchMode == 1) {
            // This runs on every call in keyword mode, load-more pages included, and refreshes the
            // keyword's timestamp each time.
            saveSearchHistory(keyword);
        }
        // Only a new query closes the input panel and copies the keyword into the label; load-more
        // leaves the view as it is.
        if (this.isRefresh) {
            hideSearchInput();
            BaseTitleBarActivity.hideSoftKeyboard(this.etKeyWord);
            this.tvKeyWord.setText(keyword);
        }
        TokenCallback<ListResponse<MarketGoodsBean>> callback = new TokenCallback<ListResponse<MarketGoodsBean>>() {
            @Override
            public void onFinish() {
                // onStart shows the loading dialog and onFinish dismisses it, but only for new
                // queries. A load-more request only ends the layout's load-more state.
                if (SearchGoodsActivity.this.isRefresh) {
                    SearchGoodsActivity.this.dismissLoadingDialog();
                    SearchGoodsActivity.this.refreshLayout.finishRefresh();
                } else {
                    SearchGoodsActivity.this.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onStart(Request<ListResponse<MarketGoodsBean>, ? extends Request> request) {
                super.onStart(request);
                if (SearchGoodsActivity.this.isRefresh) {
                    SearchGoodsActivity.this.showLoadingDialog();
                }
            }

            @Override
            public void onSuccess(Response<ListResponse<MarketGoodsBean>> response) {
                List<MarketGoodsBean> data = response.body().data;
                // A new query replaces the list and turns load-more back on, even when the page is
                // null. While appending, an empty or null page marks the end of the data and stops
                // further load-more.
                if (SearchGoodsActivity.this.isRefresh) {
                    SearchGoodsActivity.this.suggestedGoods.clear();
                    SearchGoodsActivity.this.refreshLayout.setNoMoreData(false);
                    if (data != null) {
                        SearchGoodsActivity.this.suggestedGoods.addAll(data);
                    }
                    SearchGoodsActivity.this.goodsListAdapter.notifyDataSetChanged();
                } else if (data != null && data.size() != 0) {
                    SearchGoodsActivity.this.suggestedGoods.addAll(data);
                    // The range starts at the old size. With 20 items and a page of 10, the list
                    // grows to 30 and items 20 to 29 are reported as inserted.
                    SearchGoodsActivity.this.goodsListAdapter.notifyItemRangeInserted(SearchGoodsActivity.this.suggestedGoods.size() - data.size(),
                            data.size());
                } else {
                    SearchGoodsActivity.this.refreshLayout.setNoMoreData(true);
                }
                // The empty state is decided from the adapter's items after the update, so it
                // covers both a fresh empty result and an append to an empty list.
                if (SearchGoodsActivity.this.goodsListAdapter.getItems().size() == 0) {
                    // Keyword mode asks the user to try another keyword, while category mode says
                    // there are no goods.
                    String tip = SearchGoodsActivity.this.searchMode == 1
                            ? "没有找到相关的商品信息,\n请换一个关键词试试吧!"
                            : "暂无商品";
                    SearchGoodsActivity.this.commonEmpty.setEmptyContent(tip, R.drawable.empty_shop_mall);
                    SearchGoodsActivity.this.recyclerView.setVisibility(View.GONE);
                    SearchGoodsActivity.this.llSort.setVisibility(View.GONE);
                    SearchGoodsActivity.this.commonEmpty.setVisibility(View.VISIBLE);
                } else {
                    SearchGoodsActivity.this.llSort.setVisibility(View.VISIBLE);
                    SearchGoodsActivity.this.recyclerView.setVisibility(View.VISIBLE);
                    SearchGoodsActivity.this.commonEmpty.setVisibility(View.GONE);
                }
            }
        };
        // Modes other than 1, 2 and 3 return without a request, so the page is not advanced and
        // the callback never runs.
        if (this.searchMode != 1) {
            if (this.searchMode == 2 || this.searchMode == 3) {
                // page++ sends the current page and leaves the next one ready for load-more.
                MallApi.listProducts(getIntent().getStringExtra("operationCategoryId"), this.sortType, this.page++, callback);
            }
            return;
        }
        MallApi.matchProducts(keyword, this.sortType, this.page++, callback);
    }

    private void loadSearchHistory() {
        // The DAO is kept in a field so saveSearchHistory and onClearHistory can use it later.
        this.userDataDao = AppContext.getInstance().getDaoSession().getUserDataDao();
        List loadAll = this.userDataDao.queryBuilder().build().list();
        String value = AppContext.getInstance().getValue("user.uid");
        // indexOf matches records by UserData.equals against a probe built from the current user
        // id with a null list.
        int indexOf = loadAll.indexOf(new UserData(value, null));
        if (indexOf != -1) {
            this.userData = (UserData) loadAll.get(indexOf);
            // The history list comes straight from the stored record, and a null list is replaced
            // by an empty one.
            this.hotWords = this.userData.getListBean();
            if (this.hotWords == null) {
                this.hotWords = new ArrayList<>();
            }
            // Appends the recent list as entry 1 of keywordHistory, after the hot words that
            // loadHotWords added.
            addRecentHistory();
        } else {
            // For a user with no stored record, a new one is created in memory only and
            // saveSearchHistory writes it on the first search. No recent entry is added in this
            // case.
            this.userData = new UserData(value, new ArrayList());
        }
        this.hotWordAdapter.notifyDataSetChanged();
    }

    private void loadHotWords() {
        MallApi.listHotSearchWords(new TokenCallback<MyResponse<List<String>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<String>>> response) {
                List<String> data = response.body().data;
                // An entry is added even when the server returns nothing, so when the list starts
                // empty, the recent history added next lands at index 1.
                if (data != null && data.size() > 0) {
                    SearchGoodsActivity.this.keywordHistory.add(data);
                } else {
                    SearchGoodsActivity.this.keywordHistory.add(new ArrayList<String>());
                }
                // History loading is started only from this success handler.
                SearchGoodsActivity.this.loadSearchHistory();
            }

            @Override
            public void onFinish() {
            }
        });
    }

    // keeps at most 10 keywords searched within the last 30 days
    private void addRecentHistory() {
        // Walks hotWords in their current sorted order and takes the first 10 that pass the age
        // check. 86400000 ms is one day and the division truncates, so an entry 30 days and 23
        // hours old gives 30 and is kept, while one 31 days old is skipped.
        List<String> arrayList = new ArrayList<>();
        long currentTimeMillis = System.currentTimeMillis();
        for (HotWordBean hotWordBean : this.hotWords) {
            long addTime = hotWordBean.getAddTime();
            String text = hotWordBean.getText();
            if ((currentTimeMillis - addTime) / 86400000L <= 30 && arrayList.size() < 10) {
                arrayList.add(text);
            }
        }
        // This always appends, which is why saveSearchHistory removes the previous recent list at
        // index 1 before calling it.
        this.keywordHistory.add(arrayList);
    }

    private void showSearchInput() {
        // Shows the editing layout, and the hot-word adapter is refreshed so the panel reflects
        // history saved since it was last shown.
        this.isEditing = true;
        this.etKeyWord.setVisibility(View.VISIBLE);
        this.recyclerViewKeyword.setVisibility(View.VISIBLE);
        this.ivBack.setVisibility(View.GONE);
        this.viewPadding.setVisibility(View.VISIBLE);
        this.tvCancel.setVisibility(View.VISIBLE);
        this.tvKeyWord.setVisibility(View.GONE);
        this.hotWordAdapter.notifyDataSetChanged();
        // Places the cursor after any existing text.
        if (this.etKeyWord.length() != 0) {
            EditText editText = this.etKeyWord;
            editText.setSelection(editText.length());
        }
        // Focus and the keyboard are requested after 500 ms, on a Handler bound to the current
        // thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SearchGoodsActivity.this.etKeyWord.requestFocus();
                SearchGoodsActivity.this.showSoftKeyBoard(SearchGoodsActivity.this.etKeyWord);
            }
        }, 500);
    }

    private void saveSearchHistory(String keyword) {
        HotWordBean hotWordBean = new HotWordBean(keyword, System.currentTimeMillis());
        // An entry equal to the new bean under HotWordBean.equals is replaced, which updates its
        // time; otherwise the new bean is appended.
        int indexOf = this.hotWords.indexOf(hotWordBean);
        if (indexOf != -1) {
            this.hotWords.set(indexOf, hotWordBean);
        } else {
            this.hotWords.add(hotWordBean);
        }
        // Sorting by HotWordBean's natural order decides which 10 entries addRecentHistory takes.
        Collections.sort(this.hotWords);
        // userData stays null until loadSearchHistory runs, so searches made before the hot-word
        // response update memory only.
        if (this.userData != null) {
            this.userData.setListBean(this.hotWords);
            this.userDataDao.insertOrReplace(this.userData);
        }
        // The old recent list is dropped before it is rebuilt, so index 1 holds the fresh one.
        if (this.keywordHistory.size() > 1) {
            this.keywordHistory.remove(1);
        }
        addRecentHistory();
        this.hotWordAdapter.notifyDataSetChanged();
    }

    private void loadSuggestions() {
        String keyword = this.etKeyWord.getText().toString();
        // Empty text sends no request.
        if (!TextUtils.isEmpty(keyword)) {
            MallApi.suggestProducts(keyword, new TokenCallback<ListResponse<MarketGoodsBean>>() {
                @Override
                public void onSuccess(Response<ListResponse<MarketGoodsBean>> response) {
                    List<MarketGoodsBean> data = response.body().data;
                    // A null or empty response keeps the previous suggestions.
                    if (data != null && data.size() > 0) {
                        SearchGoodsActivity.this.goodsList.clear();
                        SearchGoodsActivity.this.goodsList.addAll(data);
                        SearchGoodsActivity.this.goodsTextAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFinish() {
                }
            });
        }
    }

    private void searchByKeyword() {
        // Switches to keyword mode and the default order, even when the screen was opened for a
        // category. updateSortState then starts the search from page 0.
        this.sortType = 0;
        this.searchMode = 1;
        updateSortState(true, false, false);
    }

    @OnClick({R.id.tv_cancel, R.id.iv_back, R.id.iv_clean, R.id.rl_sort_price, R.id.rl_sort_volume, R.id.tv_key_word, R.id.tv_sort_default})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                hideSearchInput();
                return;
            case R.id.iv_back:
                finish();
                return;
            case R.id.iv_clean:
                // setText fires the TextWatcher, which clears the suggestions and brings back the
                // hot-word panel, and no search is made.
                this.etKeyWord.setText("");
                this.tvKeyWord.setText("");
                this.tvKeyWord.setHint("输入商品关键词");
                return;
            case R.id.rl_sort_price:
                // The first price click sends 1 and flips the flag, so repeated clicks alternate
                // 1, 2, 1, and the volume column alternates 3 and 4 the same way. The flag flips
                // after setSortType, which has already started the search.
                if (this.sortPriceDesc) {
                    setSortType(1);
                } else {
                    setSortType(2);
                }
                this.sortPriceDesc ^= true;
                return;
            case R.id.rl_sort_volume:
                if (this.sortVolumeDesc) {
                    setSortType(3);
                } else {
                    setSortType(4);
                }
                this.sortVolumeDesc ^= true;
                return;
            case R.id.tv_key_word:
                showSearchInput();
                return;
            case R.id.tv_sort_default:
                setSortType(0);
                return;
            default:
                return;
        }
    }

    public void hideSearchInput() {
        this.isEditing = false;
        // Reverses showSearchInput. The keyboard is hidden again 200 ms later, in addition to the
        // direct hide that searchGoods does on a new query.
        this.tvKeyWord.setVisibility(View.VISIBLE);
        this.etKeyWord.setVisibility(View.GONE);
        this.ivBack.setVisibility(View.VISIBLE);
        this.viewPadding.setVisibility(View.GONE);
        this.tvCancel.setVisibility(View.GONE);
        this.recyclerViewKeyword.setVisibility(View.GONE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                BaseTitleBarActivity.hideSoftKeyboard(SearchGoodsActivity.this.etKeyWord);
            }
        }, 200);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the keyword panel, and it leaves the screen only when the panel is
        // already closed.
        if (this.isEditing) {
            hideSearchInput();
        } else {
            super.onBackPressed();
        }
    }

    private void setSortType(int sortType) {
        // The value is stored before updateSortState runs, because that method reads this.sortType
        // to choose the lit arrow, and the request sends it. Values outside 0 to 4 are stored but
        // change no UI and start no search.
        this.sortType = sortType;
        if (sortType != 0) {
            if (sortType != 1) {
                if (sortType != 2) {
                    if (sortType != 3) {
                        if (sortType == 4) {
                            updateSortState(false, true, false);
                        }
                    } else {
                        updateSortState(false, true, false);
                    }
                } else {
                    updateSortState(false, false, true);
                }
            } else {
                updateSortState(false, false, true);
            }
        } else {
            updateSortState(true, false, false);
        }
    }

    /**
     * byDefault, byVolume and byPrice select the default, volume and price columns. Within the
     * active column, sortType picks which arrow is highlighted, and the other column's arrows are
     * reset.
     */
    public void updateSortState(boolean byDefault, boolean byVolume, boolean byPrice) {
        // In this class, exactly one of the three flags is true at each call site.
        this.tvSortDefault.setSelected(byDefault);
        this.tvSortVolume.setSelected(byVolume);
        this.tvSortPrice.setSelected(byPrice);
        if (byDefault) {
            this.iv_sales_reorder.setImageResource(R.drawable.icon_goods_reorder);
            this.iv_sales_inorder.setImageResource(R.drawable.icon_goods_inorder);
            this.iv_price_reorder.setImageResource(R.drawable.icon_goods_reorder);
            this.iv_price_inorder.setImageResource(R.drawable.icon_goods_inorder);
        } else if (byVolume) {
            // When the volume column is active but sortType is neither 3 nor 4, the arrows keep
            // their previous images.
            if (this.sortType == 3) {
                this.iv_sales_reorder.setImageResource(R.drawable.icon_goods_reorder_light);
                this.iv_sales_inorder.setImageResource(R.drawable.icon_goods_inorder);
                this.iv_price_reorder.setImageResource(R.drawable.icon_goods_reorder);
                this.iv_price_inorder.setImageResource(R.drawable.icon_goods_inorder);
            } else if (this.sortType == 4) {
                this.iv_sales_reorder.setImageResource(R.drawable.icon_goods_reorder);
                this.iv_sales_inorder.setImageResource(R.drawable.icon_goods_inorder_light);
                this.iv_price_reorder.setImageResource(R.drawable.icon_goods_reorder);
                this.iv_price_inorder.setImageResource(R.drawable.icon_goods_inorder);
            }
        } else if (byPrice) {
            if (this.sortType == 1) {
                this.iv_sales_reorder.setImageResource(R.drawable.icon_goods_reorder);
                this.iv_sales_inorder.setImageResource(R.drawable.icon_goods_inorder);
                this.iv_price_reorder.setImageResource(R.drawable.icon_goods_reorder_light);
                this.iv_price_inorder.setImageResource(R.drawable.icon_goods_inorder);
            } else if (this.sortType == 2) {
                this.iv_sales_reorder.setImageResource(R.drawable.icon_goods_reorder);
                this.iv_sales_inorder.setImageResource(R.drawable.icon_goods_inorder);
                this.iv_price_reorder.setImageResource(R.drawable.icon_goods_reorder);
                this.iv_price_inorder.setImageResource(R.drawable.icon_goods_inorder_light);
            }
        }
        // Every sort change and keyword search ends here. The next request is a new query from
        // page 0, and searchGoods then advances page to 1 for load-more.
        this.isRefresh = true;
        this.page = 0;
        searchGoods();
    }
}
