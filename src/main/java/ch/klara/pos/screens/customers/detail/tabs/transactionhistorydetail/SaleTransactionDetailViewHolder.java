/*
 * Shows one sold article as a row of seven text cells. The row background alternates between white
 * and a highlight color based on the adapter position, so neighbouring rows stand apart.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseViewHolder;

class SaleTransactionDetailViewHolder extends BaseViewHolder<SaleTransactionItemViewModel> {

  @BindView(R.id.tv_transaction_detail_article_number)
  TextView tvArticleNumber;
  @BindView(R.id.tv_transaction_detail_article_name)
  TextView tvArticleName;
  @BindView(R.id.tv_transaction_detail_article_quantity)
  TextView tvArticleQuantity;
  @BindView(R.id.tv_transaction_detail_article_price)
  TextView tvArticlePrice;
  @BindView(R.id.tv_transaction_detail_article_vat)
  TextView getTvArticleVAT;
  @BindView(R.id.tv_transaction_detail_article_discount)
  TextView tvArticleDiscount;
  @BindView(R.id.tv_transaction_detail_article_total)
  TextView tvArticleTotal;

  public SaleTransactionDetailViewHolder(ViewGroup parent) {
    super(parent, R.layout.item_article_customer_transaction_detail);
  }

  // Alternating row background: every second row gets the highlight color
  private int getBgColor(int position) {
    // Position 0 gives (0+1)%2 = 1, so the row is white. Position 1 gives 2%2 = 0, so it gets the
    // highlight color. Rows 1, 3, 5 and so on are highlighted.
    boolean isOdd = ((position + 1) % 2) == 0;
    return isOdd ? ContextCompat.getColor(getContext(), R.color.color_sale_transaction_bg_item) :
        Color.WHITE;
  }

  @Override
  protected void setData(SaleTransactionItemViewModel item, int position) {
    // Each setter receives text the mapper has already formatted, so no number formatting happens
    // here.
    tvArticleNumber.setText(item.getArticleNumber());
    tvArticleName.setText(item.getArticleName());
    tvArticleQuantity.setText(item.getQuantity());
    tvArticlePrice.setText(item.getPrice());
    getTvArticleVAT.setText(item.getVatRate());
    tvArticleDiscount.setText(item.getDiscount());
    tvArticleTotal.setText(item.getTotal());
    // Both branches of getBgColor return a color, so a reused holder never keeps the background of
    // the row it showed before.
    itemView.setBackgroundColor(getBgColor(position));
  }
}
