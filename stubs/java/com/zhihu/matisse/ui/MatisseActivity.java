// Stand-in for Matisse 0.5.x com.zhihu.matisse.ui.MatisseActivity: a grid of the MediaStore images of the chosen types
// (tap selects up to maxSelectable, long press previews); "完成" returns the chosen Uris and file paths.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.ImageEngine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    private final ArrayList<Uri> uris = new ArrayList<>();
    private final ArrayList<String> paths = new ArrayList<>();
    private final List<String> mimeTypes = new ArrayList<>();
    private final List<Integer> chosen = new ArrayList<>();
    private SelectionCreator spec;
    private Button done;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        spec = SelectionCreator.current;
        if (spec != null && spec.theme != 0) setTheme(spec.theme);
        super.onCreate(savedInstanceState);
        if (spec == null) {
            finish();
            return;
        }
        // The stub shows every matching image in one flat grid, newest first, queried at once on
        // the main thread; Matisse itself loads media through a loader and lets the user switch
        // between albums.
        load();
        int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return uris.size();
            }

            @Override
            public Object getItem(int position) {
                return uris.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrameLayout cell = (FrameLayout) convertView;
                if (cell == null) {
                    cell = new FrameLayout(MatisseActivity.this);
                    ImageView image = new ImageView(MatisseActivity.this);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    cell.addView(image, new FrameLayout.LayoutParams(size, size));
                    TextView mark = new TextView(MatisseActivity.this);
                    mark.setTextColor(Color.WHITE);
                    mark.setBackgroundColor(0xFF1E8AE8);
                    mark.setPadding(16, 4, 16, 4);
                    cell.addView(mark, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
                }
                ImageView image = (ImageView) cell.getChildAt(0);
                TextView mark = (TextView) cell.getChildAt(1);
                int n = chosen.indexOf(position);
                mark.setVisibility(n < 0 ? View.INVISIBLE : View.VISIBLE);
                mark.setText(spec.countable ? String.valueOf(n + 1) : "✓");
                image.setAlpha(n < 0 ? 1f : 0.6f);
                ImageEngine engine = spec.imageEngine;
                ColorDrawable placeholder = new ColorDrawable(Color.LTGRAY);
                if (engine == null) {
                    image.setImageURI(uris.get(position));
                } else if (isGif(position)) {
                    engine.loadGifThumbnail(MatisseActivity.this, size, placeholder, image, uris.get(position));
                } else {
                    engine.loadThumbnail(MatisseActivity.this, size, placeholder, image, uris.get(position));
                }
                return cell;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((p, v, position, id) -> toggle(position));
        grid.setOnItemLongClickListener((p, v, position, id) -> preview(position));
        done = new Button(this);
        done.setOnClickListener(v -> {
            ArrayList<Uri> u = new ArrayList<>();
            ArrayList<String> f = new ArrayList<>();
            for (int i : chosen) {
                u.add(uris.get(i));
                f.add(paths.get(i));
            }
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, u)
                    .putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, f));
            finish();
        });
        TextView empty = new TextView(this);
        empty.setText("没有图片");
        empty.setGravity(Gravity.CENTER);
        grid.setEmptyView(empty);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done, -1, -2);
        root.addView(empty, new LinearLayout.LayoutParams(-1, -2));
        root.addView(grid, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
        update();
    }

    private void load() {
        List<String> types = new ArrayList<>();
        for (MimeType t : spec.mimeTypes) types.add(t.toString());
        String selection = MediaStore.MediaColumns.MIME_TYPE + " IN ("
                + TextUtils.join(",", Collections.nCopies(types.size(), "?")) + ")";
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE};
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor c = getContentResolver().query(images, columns, selection, types.toArray(new String[0]),
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                uris.add(ContentUris.withAppendedId(images, c.getLong(0)));
                paths.add(c.getString(1));
                mimeTypes.add(c.getString(2));
            }
        } catch (RuntimeException e) {
            Log.w("Matisse", "cannot list images", e);
        }
    }

    private boolean isGif(int position) {
        return MimeType.GIF.toString().equals(mimeTypes.get(position));
    }

    private void toggle(int position) {
        if (chosen.contains(position)) {
            chosen.remove(Integer.valueOf(position));
        } else if (chosen.size() >= spec.maxSelectable) {
            Toast.makeText(this, "最多只能选择" + spec.maxSelectable + "张图片", Toast.LENGTH_SHORT).show();
        } else {
            chosen.add(position);
        }
        adapter.notifyDataSetChanged();
        update();
    }

    private boolean preview(int position) {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(this);
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image);
        DisplayMetrics m = getResources().getDisplayMetrics();
        ImageEngine engine = spec.imageEngine;
        if (engine == null) {
            image.setImageURI(uris.get(position));
        } else if (isGif(position) && engine.supportAnimatedGif()) {
            engine.loadGifImage(this, m.widthPixels, m.heightPixels, image, uris.get(position));
        } else {
            engine.loadImage(this, m.widthPixels, m.heightPixels, image, uris.get(position));
        }
        dialog.show();
        return true;
    }

    private void update() {
        done.setText("完成(" + chosen.size() + "/" + spec.maxSelectable + ")");
        done.setEnabled(!chosen.isEmpty());
    }
}
