/*
 * Shows search results as rows of "postcode city (country)" and reports a tapped row to a
 * listener. The base adapter holds the City list and creates holders through
 * onCreateViewHolderFactory. Each holder binds its view, builds the label in setData and installs
 * the click handler there.
 */
package ch.klara.pos.screens.customers.updatecustomer.postcode;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseAdapter;
import ch.klara.pos.common.base.ui.BaseViewHolder;
import ch.klara.pos.domain.model.City;

import com.google.common.base.Strings;

import lt.neworld.spanner.Spanner;

public class PostcodeAdapter extends BaseAdapter<City, PostcodeAdapter.ViewHolder> {

    private final OnSelectedListener listener;

    /**
     * The listener may be null, and taps are then ignored.
     */
    PostcodeAdapter(Context context, OnSelectedListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected ViewHolder onCreateViewHolderFactory(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @SuppressWarnings("unused")
    public class ViewHolder extends BaseViewHolder<City> {

        @BindView(R.id.tv_postcode_content)
        TextView tvPostCodeContent;

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_postcode);
        }

        @Override
        public String toString() {
            // Adds the shown label to the holder's default description.
            return super.toString() + " '" + tvPostCodeContent.getText() + "'";
        }

        @Override
        protected void setData(City item, int position) {

            // For example, postcode 8001, city Zürich and country Switzerland give the label "8001
            // Zürich (Switzerland)".
            Spanner address = new Spanner()
                    .append(String.valueOf(item.getAddressPostcode()))
                    .append("")
                    .append(" ")
                    .append(item.getCityName());


            // The country suffix is left out when the name is null or empty, which gives just
            // "8001 Zürich".
            if(!Strings.isNullOrEmpty(item.getCountryName())) {
                address.append(" ")
                        .append("(")
                        .append(item.getCountryName())
                        .append(")");
            }

            tvPostCodeContent.setText(address);

            // The click handler is set on every bind, so a recycled row reports the item it shows
            // now, not an earlier one.
            itemView.setOnClickListener(v -> {
                if (null != listener) {
                    // Pass the displayed text together with the selected city
                    String postcode = tvPostCodeContent.getText().toString();
                    listener.onListFragmentInteraction(postcode, item);
                }
            });
        }
    }

    /**
     * Receives the row's full label text and its City.
     */
    public interface OnSelectedListener {
        void onListFragmentInteraction(String item, City city);
    }

}
