/*
 * Shows each cart item as a RecyclerView row built from the cart_item_view layout.
 * onCreateViewHolder inflates a row, and onBindViewHolder fills it from the item at that position.
 * Amounts are rounded half-up to two decimals and formatted as currency. The options line and the
 * discount line are hidden when there is nothing to show. The items and isUnitDisplayed properties
 * can be reassigned, but doing so does not notify the adapter, so reloadData must be called to
 * redraw.
 */
package ch.klara.pos.ui.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper
import ch.klara.pos.domain.common.utils.FormatQuantityUtils
import ch.klara.pos.externalscreen.R
import ch.klara.pos.utils.FormatCurrencyUtils
import java.math.BigDecimal

class CartItemAdapter(var items: List<CartItemViewModel>,
                      var isUnitDisplayed: Boolean = false)
    : RecyclerView.Adapter<CartItemAdapter.ViewHolder>() {
    /**
     * Holds no view references, so every bind looks up its TextViews with findViewById.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.cart_item_view, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // The percentage is formatted with the currency formatter, just like the money amounts.
        val discountPercentage = FormatCurrencyUtils.format(item.discountPercentage.round2DecimalHalfUp())
        val discount = FormatCurrencyUtils.format(item.discountAmount.round2DecimalHalfUp())
        val subTotal = FormatCurrencyUtils.format(item.subTotal.round2DecimalHalfUp())
        var quantity = FormatQuantityUtils.formatQuantity(item.quantity as BigDecimal)
        if (isUnitDisplayed) {
            // For example, quantity "2" with unit "kg" shows as "2 kg"; an empty unit leaves a
            // trailing space.
            quantity += " ${item.unit}"
        }
        holder.itemView.findViewById<TextView>(R.id.cartItemArticleName).text = item.articleName
        holder.itemView.findViewById<TextView>(R.id.cartItemQuantity).text = quantity
        holder.itemView.findViewById<TextView>(R.id.cartItemSubTotal).text = subTotal
        // Rows are recycled, so both branches set visibility; otherwise a reused row could keep
        // the options line from an earlier item.
        if(item.optionValues.isEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.cartItemOptionValues).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.cartItemOptionValues).text = item.optionValues
            holder.itemView.findViewById<TextView>(R.id.cartItemOptionValues).visibility = View.VISIBLE
        }
        // The discount line appears only for a nonzero amount, and its text combines the rounded
        // percentage and amount through a string resource.
        if (!item.discountAmount.eq(BigDecimalWrapper.ZERO)) {
            holder.itemView.findViewById<TextView>(R.id.cartItemDiscount).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.cartItemDiscount).text = holder.itemView.context.getString(
                    R.string.ext_screen_cart_item_discount_text, discountPercentage, discount)
        } else {
            holder.itemView.findViewById<TextView>(R.id.cartItemDiscount).visibility = View.GONE
        }
    }

    // Briefly swaps in an empty list, restores the items and redraws everything
    fun reloadData() {
        val tmp = this.items
        this.items = ArrayList()
        this.items = tmp
        // Rebinds every visible row, so new isUnitDisplayed values and edited item fields take
        // effect.
        notifyDataSetChanged()
    }
}
