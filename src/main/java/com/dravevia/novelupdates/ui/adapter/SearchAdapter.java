/*
 * Renders search results with a cover and name, and highlights every case-insensitive occurrence
 * of the current keyword inside the book name. setKeyword must be called before the list is drawn
 * or refreshed for the highlighting to apply. Without a keyword, the plain name is shown. The
 * adapter supports load-more paging.
 */
package com.dravevia.novelupdates.ui.adapter;

import app.util.CommonUtils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import app.model.BookInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravevia.novelupdates.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchAdapter extends BaseQuickAdapter<BookInfo, BaseViewHolder> implements LoadMoreModule {

    public String keyword;

    public SearchAdapter() {
        super(R.layout.item_novel_search);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void convert(BaseViewHolder holder, BookInfo bookInfo) {

        CommonUtils.loadImage(getContext(), bookInfo.cover, holder.getView(R.id.item_iv_view_novelinfo_img));
        // A null or empty keyword skips highlighting entirely.
        if (TextUtils.isEmpty(keyword)) {
            holder.setText(R.id.item_tv_view_novelinfo_name, bookInfo.name);
        } else {
            String title = bookInfo.name;

            String[] keyValue = keyword.split("^");
            final String[] tempKeys = new String[keyValue.length];
            System.arraycopy(keyValue, 0, tempKeys, 0, keyValue.length);

            // Spans are set on a builder copy of the title, so bookInfo.name itself is left
            // unchanged.
            SpannableStringBuilder builder = new SpannableStringBuilder(title);
            //查找所有符合关键字的字符串，并将其文字变色
            for (int i = 0; i < tempKeys.length; i++) {
            /*
              预处理各种正则表达式的特殊字符："*" "(" ")"等字符
              重构关键字
             */
                String specialChars = "\\^$.|?*+()[]{}";
                // Each regex metacharacter is escaped so the key matches literally. For example,
                // "a.b(c" becomes "a\.b\(c", so the dot no longer matches any character.
                char[] chars = tempKeys[i].toCharArray();
                String helpKey = "";
                for (int j = 0; j < chars.length; j++) {
                    if (specialChars.indexOf(chars[j]) >= 0) {
                        helpKey = helpKey + "\\" + chars[j];
                    } else {
                        helpKey = helpKey + chars[j];
                    }
                }
                tempKeys[i] = helpKey;

                // The (?i) flag makes matching ignore case. The loop colours every non-overlapping
                // match with one fixed foreground colour.
                Pattern p = Pattern.compile("(?i)" + tempKeys[i]);
                Matcher m = p.matcher(title);
                while (m.find()) {
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#dc0d0d"));
                    builder.setSpan(colorSpan, m.start(), m.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE | Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            holder.setText(R.id.item_tv_view_novelinfo_name, builder);
        }
    }
}
