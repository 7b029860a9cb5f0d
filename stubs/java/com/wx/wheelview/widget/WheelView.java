// Stand-in for com.wx.wheelview.widget.WheelView (venshine WheelView): a ListView three rows high whose middle row is
// the selection (tap a row or scroll and let go); it reports the selection and feeds a joined wheel from joinDatas.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.wheel.view.util.DensityUtils;

public class WheelView<T> extends ListView {
    public enum Skin { Common, Holo, None }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    public static class WheelViewStyle {
        public int holoBorderColor = -1;
        public int textColor = -1;
        public int selectedTextColor = -1;
        public int selectedTextSize = -1;
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BaseAdapter rows = new BaseAdapter() {
        public int getCount() {
            return wheelAdapter == null ? 0 : wheelAdapter.getCount();
        }

        public Object getItem(int position) {
            return wheelAdapter.getItem(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            View v = wheelAdapter.getView(position, convertView, parent);
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                boolean sel = position == current;
                int color = sel ? style.selectedTextColor : style.textColor;
                if (color != -1) tv.setTextColor(color);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sel && style.selectedTextSize != -1 ? style.selectedTextSize : 16);
            }
            return v;
        }
    };
    private BaseWheelAdapter<T> wheelAdapter;
    private List<T> data = new ArrayList<>();
    private int current;
    private Skin skin = Skin.None;
    private WheelViewStyle style = new WheelViewStyle();
    private String extraText;
    private int extraColor, extraSize, extraMargin;
    private WheelView<T> joined;
    private HashMap<String, List<T>> joinDatas;
    private OnWheelItemSelectedListener<T> listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setClipToPadding(false);
        setPadding(0, rowHeight(), 0, rowHeight());
        setOnItemClickListener((parent, view, position, id) -> setSelection(position));
        setOnScrollListener(new OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int state) {
                if (state != SCROLL_STATE_IDLE) return;
                int pos = pointToPosition(getWidth() / 2, getHeight() / 2);
                setSelection(pos == INVALID_POSITION ? current : pos);
            }

            public void onScroll(AbsListView view, int first, int visible, int total) {
            }
        });
    }

    private int rowHeight() {
        return DensityUtils.dp2px(getContext(), 45);
    }

    /**
     * Height is always three rows here, whereas the library sizes itself by its wheel size, which
     * is three by default.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(rowHeight() * 3, MeasureSpec.EXACTLY));
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        wheelAdapter = adapter;
        adapter.setData(data);
        setAdapter(rows);
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        invalidate();
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        rows.notifyDataSetChanged();
    }

    public void setWheelData(List<T> list) {
        data = list == null ? new ArrayList<>() : list;
        if (wheelAdapter != null) wheelAdapter.setData(data);
        rows.notifyDataSetChanged();
        setSelection(current);
    }

    public void setExtraText(String text, int textColor, int textSize, int margin) {
        extraText = text;
        extraColor = textColor;
        extraSize = textSize;
        extraMargin = margin;
        invalidate();
    }

    public void join(WheelView<T> wheelView) {
        joined = wheelView;
    }

    public void joinDatas(HashMap<String, List<T>> datas) {
        joinDatas = datas;
        setSelection(current);
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> l) {
        listener = l;
    }

    public T getSelectionItem() {
        return current < data.size() ? data.get(current) : null;
    }

    @Override
    public void setSelection(int position) {
        if (data == null) return;
        current = Math.max(0, Math.min(position, data.size() - 1));
        super.setSelection(current);
        rows.notifyDataSetChanged();
        if (data.isEmpty()) return;
        T item = data.get(current);
        if (joined != null && joinDatas != null && joinDatas.get(String.valueOf(item)) != null) {
            joined.setWheelData(joinDatas.get(String.valueOf(item)));
        }
        if (listener != null) listener.onItemSelected(current, item);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int h = rowHeight();
        // Only the Holo skin draws anything in this stub, whereas the library's Common skin also
        // paints a framed background behind the rows.
        if (skin == Skin.Holo) {
            paint.setColor(style.holoBorderColor == -1 ? 0xFF83CDE6 : style.holoBorderColor);
            paint.setStrokeWidth(DensityUtils.dp2px(getContext(), 1));
            canvas.drawLine(0, h, getWidth(), h, paint);
            canvas.drawLine(0, h * 2, getWidth(), h * 2, paint);
        }
        if (extraText != null) {
            paint.setColor(extraColor);
            paint.setTextSize(extraSize);
            float y = h * 1.5f - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(extraText, getWidth() / 2f + extraMargin, y, paint);
        }
    }
}
