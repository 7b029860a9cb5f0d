/*
 * Builds the refund request screen as a RecyclerView with exactly three rows. Row 0 is a header
 * with the shop name, row 1 is a nested list of the order's goods, and row 2 is a footer with the
 * reason, a note field, totals, the refund amount, proof photos, an expand arrow and a submit
 * button. setOrderDetail supplies the goods and amounts and redraws all rows. The content and
 * footer holders are kept in fields when created, so the footer's expand toggle and the public
 * photo methods reach them directly. The note, reason, photo list and expand flag live on the
 * adapter and outlast any rebinding.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.MarketGoodsBean;
import com.user.baiyaohealth.model.MarketOrderDetailBean;
import com.user.baiyaohealth.ui.hypermarket.GoodsDetailActivity;
import com.user.baiyaohealth.ui.other.ViewBigImageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * -----------------------------------------------------------------
 * <p>
 * 申请退款适配器
 * <p>
 * --------------------------------------------------------------------------
 */
public class ApplyRefundAdapter  extends RecyclerView.Adapter{

    /**
     * Starts empty, so the header shows a blank name until setOrderDetail runs.
     */
    private String shopName = "";
    private List<MarketGoodsBean> goodsList;
    private String refundReason;
    /**
     * Written by the note field's TextWatcher, by saveRefundNote and by setRefundNote;
     * getRefundNote returns whichever wrote last.
     */
    private String refundNote = "";
    /**
     * Set when row 1 is created; the footer's expand click uses it to reach the goods adapter.
     */
    private ContentHolder contentHolder;
    private Context context;
    RefundActionListener listener;
    private final LayoutInflater inflater;
    /**
     * Set when row 2 is created; addPhoto, addPhotos and refreshPhotos all go through it.
     */
    private FootHolder footHolder;
    /**
     * The same list object is handed to UploadPhotoAdapter, so edits made here show in the photo
     * strip after a notify.
     */
    ArrayList<String> photoPaths = new ArrayList<String>();
    /**
     * Stores the last proofPics string turned into photos, so rebinding with the same string does
     * not overwrite photos added since.
     */
    private String loadedProofPics;
    /**
     * Flipped by the footer's expand row and passed to the goods adapter through setShowAll.
     */
    private boolean expanded = false;      //扩展

    public interface RefundActionListener{
         void onSubmitClick();
         void onAddPhotoClick(int photoCount);
        void onPhotoRemoved(int position);
    }

    @Override
    public int getItemViewType(int position) {

        // With a count of 3, each position is its own view type: 0 header, 1 content, 2 footer.
        switch (position){
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any holder that is neither header nor content is treated as the footer.
        if (holder instanceof ApplyRefundAdapter.HeadHolder){
            ((HeadHolder)holder).bind();
        }else if (holder instanceof ContentHolder){
            ((ContentHolder)holder).bind(goodsList);
        }else {
            ((FootHolder)holder).bind();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 0:
                View headview = inflater.inflate(R.layout.item_apply_refund_head,parent,false);
                return new HeadHolder(headview);
            case 1:
                View contentView = inflater.inflate(R.layout.item_apply_refund_content,parent,false);
                contentHolder= new ContentHolder(contentView);
                return contentHolder;
            case 2:
                View tailView = inflater.inflate(R.layout.apply_refund_adapter_foot_holder,parent,false);
                // A later recreation of the footer replaces this reference, and the photo methods
                // then act on the new holder.
                footHolder = new FootHolder(tailView);     //类成员变量
                return footHolder;
            default:
                return null;
        }
    }

    /**
     * When true, the footer shows the order's refund amount instead of its pay amount; the
     * two-argument constructor leaves it false.
     */
    private boolean useRefundAmount;

    public ApplyRefundAdapter(Context context, RefundActionListener listener) {
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    //是否使用refundAmount
    public ApplyRefundAdapter(Context context, RefundActionListener listener,boolean useRefundAmount) {
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        this.useRefundAmount = useRefundAmount;//是否使用 refundAmount
    }


    /**
     * Shows the shop name taken from the first goods item.
     */
    class HeadHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_teleant_name)
        TextView tv_teleant_name;

        public HeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void bind() {
            tv_teleant_name.setText(shopName);
        }
    }




    //显示商品的内容
     class ContentHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        private List<MarketGoodsBean> goods;
        private MarketOrderGoodsItemAdapter goodsAdapter;

        public ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            goods = new ArrayList<>();
            goodsAdapter = new MarketOrderGoodsItemAdapter(goods,context,true);
            recyclerView.setAdapter(goodsAdapter);
        }

        public void bind(List<MarketGoodsBean> goodsList) {

            if (goodsList == null){
                return;
            }

            // Clearing first keeps a rebind from appending the same goods twice.
            goods.clear();
            goods.addAll(goodsList);
            goodsAdapter.notifyDataSetChanged();

            // Replaced on every bind. The tapped index picks the product from goodsList, and its
            // product id opens the goods detail page.
            goodsAdapter.setItemClickListener(new MarketOrderGoodsItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (goodsList == null || goodsList.size() ==0){
                        return;
                    }

                    //进行跳转到商品详情页
                    String productId = goodsList.get(position).getProductId();
                   GoodsDetailActivity.start(context,productId);
                }
            });
        }
    }

    /**
     * 提交退款条目绑定
     */
     class FootHolder extends RecyclerView.ViewHolder  implements  UploadPhotoAdapter.OnPhotoActionListener{
        @BindView(R.id.photo_rv)
        RecyclerView photoRv;
        @BindView(R.id.ivAddImg)
        ImageView ivAddImg;
        @BindView(2131298109)
        TextView tvRefundReason;
        @BindView(R.id.tv_total_num)
        TextView tv_total_num;
        @BindView(R.id.tv_refund_money)
        TextView tv_refund_money;
        @BindView(R.id.tv_refund_tip)
        TextView tv_refund_tip;
        @BindView(R.id.et_refund_note)
        EditText et_refund_note;
        @BindView(R.id.iv_expand)
        ImageView iv_expand;
        @BindView(R.id.ll_expand)
        LinearLayout ll_expand;

        UploadPhotoAdapter photoAdapter;
        private TextWatcher noteWatcher;

        public FootHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            photoRv.setLayoutManager(layoutManager);
            // photoPaths is shared, so this holder and the adapter always edit the list the photo
            // strip shows.
            photoAdapter = new UploadPhotoAdapter(photoPaths,context,this);
            photoRv.setAdapter(photoAdapter);
        }

        @OnClick({R.id.ivAddImg,2131297526})
        public void onViewClicked(View view) {

            // The note is saved before either action, so onSubmitClick can read the latest typed
            // text through getRefundNote.
            saveRefundNote();     //保存退款备注
            switch (view.getId()){
                case 2131297526:
                    listener.onSubmitClick();
                    break;
                case R.id.ivAddImg:
                    // Three or more photos blocks adding more: with 3 photos the click is ignored,
                    // and with 2 the listener is told 2.
                    if (photoPaths.size() >2){
                        return;
                    }
                    listener.onAddPhotoClick(photoPaths.size());
                    break;
            }
        }

        /**
         * Does not change the add button's visibility; refreshPhotoCount does that afterwards.
         */
        public void addPhoto(String path){
            photoPaths.add(path);
            photoAdapter.notifyDataSetChanged();
        }

        /**
         * Replaces the whole list with the given paths and hides the add button once there are
         * three or more.
         */
        private void replacePhotos(String[] paths) {
            photoPaths.clear();
            for (String path : paths) {
                photoPaths.add(path);
            }

            if (photoPaths.size() > 2) {
                ivAddImg.setVisibility(View.GONE);
            } else {
                ivAddImg.setVisibility(View.VISIBLE);
            }


            photoAdapter.notifyDataSetChanged();
        }

        public void addPhotos(List<String> photoPath){
            for (String path : photoPath) {
                photoPaths.add(path);
            }
            photoAdapter.notifyDataSetChanged();
        }

        /**
         * 根据照片数量刷新加号的显示
         */
        public void refreshPhotoCount() {
            // With no photos at all, the add button's visibility is left as it was.
            if (photoPaths.size() > 0){
                if (photoPaths.size() > 2) {
                    ivAddImg.setVisibility(View.GONE);
                } else {
                    ivAddImg.setVisibility(View.VISIBLE);
                }
            }
        }

        public void bind() {

            // A null or empty reason shows the prompt "请选择" instead.
            tvRefundReason.setText((refundReason != null && !refundReason.equals(""))?refundReason : "请选择");

            // Only a non-empty note is written back into the field, with the cursor placed at its
            // end.
            if (!TextUtils.isEmpty(refundNote)) {
                et_refund_note.setText(refundNote);
                et_refund_note.setSelection(refundNote.length());
            }

            // Removing the earlier watcher keeps rebinds from stacking several watchers on one
            // field.
            if (noteWatcher != null) {
                et_refund_note.removeTextChangedListener(noteWatcher);
            }
            et_refund_note.addTextChangedListener(noteWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    refundNote = s.toString();
                }
            });

            // Without order data or goods, binding stops here, so totals, amount, expand arrow,
            // photos and the expand click are left unset.
            if (orderDetail == null || goodsList == null || goodsList.size() == 0){

                return;
            }

            //设置退款金额,数据显示
            int totalCount = 0;
            // Sums product quantities, not rows: quantities 2 and 3 give "共5件商品".
            for (MarketGoodsBean bean : goodsList) {
                totalCount += bean.getProductQuantity();
            }

            tv_total_num.setText("共" + totalCount + "件商品");

            String payAmount = useRefundAmount ? orderDetail.getRefundAmount() : orderDetail.getPayAmount();
            String freightAmount = orderDetail.getFreightAmount();

            // An empty or "0" freight is shown as "0.00"; any other value is shown as given.
            if (TextUtils.isEmpty(freightAmount) || freightAmount.equals("0")){
                freightAmount = "0.00";
            }

                // With a null amount, the money and tip views keep whatever text they had before.
                if (payAmount != null){
                    tv_refund_money.setText("¥ "+payAmount);
                    tv_refund_tip.setText("不可修改，最多¥"+payAmount+"，含发货邮费¥"+freightAmount);
                }

            //处理可展开的情况

            if (goodsList.size() <= 2){
                //可展开控件不存在
                iv_expand.setVisibility(View.GONE);
            }else {
                iv_expand.setVisibility(View.VISIBLE);
            }

            //处理图片的回显

            String proofPics = orderDetail.getProofPics(); //返回可能是null
            // Photos are rebuilt only for a non-empty string that differs from the last one
            // loaded. "a,b" splits into two paths; binding again with "a,b" changes nothing, and
            // loadedProofPics updates only after replacePhotos succeeds.
            if (!TextUtils.isEmpty(proofPics) && !proofPics.equals(loadedProofPics)){
                try {
                    String[] split = proofPics.split(",");
                    replacePhotos(split);
                    loadedProofPics = proofPics;
                } catch (Exception e) {

                    e.printStackTrace();
                }

            }

            // The expand click is attached only when order data and goods are present.
            ll_expand.setOnClickListener(view ->  onExpandClick(view));

        }

        /**
         * With more than two goods, it flips expanded, passes it to the goods adapter, rotates the
         * arrow to 180 or 0 and refreshes the header row and the goods list. If the content holder
         * does not exist yet, only the flag changes.
         */
        private void onExpandClick(View view) {

            if (goodsList.size() >2){

                expanded = !expanded;
                if (contentHolder == null){
                    return;
                }
                contentHolder.goodsAdapter.setShowAll(expanded);

                if (expanded){
                    notifyItemChanged(0);
                    iv_expand.animate().rotation(180);
                    contentHolder.goodsAdapter.notifyDataSetChanged();
                }else {
                    iv_expand.animate().rotation(0);
                    notifyItemChanged(0);
                    contentHolder.goodsAdapter.notifyDataSetChanged();
                }


            }else {

                return;
            }
        }

        /**
         * Keeps the trimmed text only when it is non-empty, so a blank field leaves refundNote as
         * the watcher last set it.
         */
        private void saveRefundNote() {
            String s = et_refund_note.getText().toString().trim(); //点击时,开始保存数据
            if (!TextUtils.isEmpty(s)){
                refundNote = s;
            }
        }

        /**
         * Removes by index, redraws the strip, updates the add button for the new count and
         * reports the index to the listener.
         */
        @Override
        public void onDelete(String photoPath, int position) {

            photoPaths.remove(position);
            photoAdapter.notifyDataSetChanged();
            //再次刷新控件

            if (photoPaths.size() >2){
                ivAddImg.setVisibility(View.GONE);
            }else {
                ivAddImg.setVisibility(View.VISIBLE);
            }

            listener.onPhotoRemoved(position);
        }

        @Override
        public void onPhotoClick(String photoPath, int position) {

            // A single photo opens the viewer with mode 1 at index 0; otherwise it opens with mode
            // 2 at the tapped position, over the shared list.
            if (photoPaths.size() == 1){

                //跳转大图显示

                ViewBigImageActivity.start(context,1,0,photoPaths);
            }else {
                ViewBigImageActivity.start(context,2,position,photoPaths);
            }

            //再次刷新控件

            if (photoPaths.size() >2){
                ivAddImg.setVisibility(View.GONE);
            }else {
                ivAddImg.setVisibility(View.VISIBLE);
            }


        }
    }

    /**
     * Null until setOrderDetail runs; the footer's bind checks it before showing amounts.
     */
    private MarketOrderDetailBean orderDetail;

    public String getRefundNote() {
        return refundNote;
    }

    public String getRefundReason() {
        return refundReason;
    }

    /**
     * The shop name comes from the first goods item, and the full refresh rebinds all three rows
     * with the new data.
     */
    public void setOrderDetail(MarketOrderDetailBean orderDetail) {

        //刷新adapter
        this.orderDetail = orderDetail;
        goodsList = orderDetail.getOrderItemList();

        shopName = goodsList.get(0).getShopName();

        //刷新
        notifyDataSetChanged();
    }

    /**
     * Only the footer row is redrawn, and its bind writes a non-empty note back into the field.
     */
    public void setRefundNote(String refundNote) {
        this.refundNote = refundNote;
        notifyItemChanged(2);
    }

    /**
     * Redraws only the footer so the new reason replaces the prompt text.
     */
    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
        notifyItemChanged(2);
    }

    /**
     * Goes to the footer holder kept when row 2 was created.
     */
    public void addPhoto(String path) {

        footHolder.addPhoto(path);
    }

    public void addPhotos(List<String> paths) {

        footHolder.addPhotos(paths);

    }

    /**
     * Updates the add button for the current photo count after paths were added through addPhoto
     * or addPhotos.
     */
    public void refreshPhotos(){
        footHolder.refreshPhotoCount();
    }
}
