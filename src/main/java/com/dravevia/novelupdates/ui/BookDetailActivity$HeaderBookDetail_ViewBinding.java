/*
 * Fills the public view fields of a BookDetailActivity.HeaderBookDetail from an inflated header
 * layout, and empties them again. The constructor looks up each view by resource id under source,
 * casts it to the field's type and stores it on the target. unbind nulls the same fields. The
 * target reference works as a one-shot flag: once unbind has run, a second call throws.
 */
package com.dravevia.novelupdates.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cb.ratingbar.CBRatingBar;
import com.google.android.gms.ads.AdView;
import com.dravevia.novelupdates.R;

public class BookDetailActivity$HeaderBookDetail_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  public BookDetailActivity.HeaderBookDetail target;

  @UiThread
  public BookDetailActivity$HeaderBookDetail_ViewBinding(BookDetailActivity.HeaderBookDetail target,
      View source) {
    this.target = target;

    // Each lookup must find a view of the given type under source. The quoted text names the field
    // in the error ButterKnife raises when the id is absent or the view has another type.
    target.ivBgCover = Utils.findRequiredViewAsType(source, R.id.iv_bg_cover, "field 'ivBgCover'", ImageView.class);
    target.ivBookCover = Utils.findRequiredViewAsType(source, R.id.iv_book_cover, "field 'ivBookCover'", ImageView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.recTags = Utils.findRequiredViewAsType(source, R.id.rec_tags, "field 'recTags'", RecyclerView.class);
    target.cbBookDesc = Utils.findRequiredViewAsType(source, R.id.cb_book_desc, "field 'cbBookDesc'", CheckBox.class);
    target.ivCheckMore = Utils.findRequiredViewAsType(source, R.id.iv_check_more, "field 'ivCheckMore'", ImageView.class);
    target.recGenre = Utils.findRequiredViewAsType(source, R.id.rec_genre, "field 'recGenre'", RecyclerView.class);
    target.tvRatingCount = Utils.findRequiredViewAsType(source, R.id.tv_rating_count, "field 'tvRatingCount'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", CBRatingBar.class);
    target.ivFiltrate = Utils.findRequiredViewAsType(source, R.id.iv_filtrate, "field 'ivFiltrate'", ImageView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookDetailActivity.HeaderBookDetail target = this.target;
    // Reading and clearing this.target before touching the fields means a repeated unbind fails
    // here instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference stops the header object from holding on to the inflated layout
    // after unbinding.
    target.ivBgCover = null;
    target.ivBookCover = null;
    target.card = null;
    target.tvBookName = null;
    target.tvAuthor = null;
    target.recTags = null;
    target.cbBookDesc = null;
    target.ivCheckMore = null;
    target.recGenre = null;
    target.tvRatingCount = null;
    target.tvRate = null;
    target.ratingBar = null;
    target.ivFiltrate = null;
    target.adView = null;
  }
}
