/*
 * Feeds a RecyclerView a mixed list in which appointment view models use the appointment row and
 * every other item uses the product row. Binding wires item clicks, long clicks and the info
 * toggle for each row. Drag reordering goes through onReoder, which moves the item, pushes the
 * move onto a stack and widens the touched position range. undoAllModifications replays the stack
 * backwards, while clearModifications keeps the new order and forgets the history; both reset the
 * range.
 */
package ch.klara.pos.screens.transaction.products;

import android.content.Context;
import android.util.Pair;
import android.view.ViewGroup;

import ch.klara.pos.common.base.ui.BaseAdapter;
import ch.klara.pos.common.base.ui.BaseViewHolder;
import ch.klara.pos.common.customviews.helper.ItemReorderCallback;
import ch.klara.pos.common.listener.OnItemClickListener;
import ch.klara.pos.common.listener.OnItemLongClickListener;
import ch.klara.pos.common.utils.ClickGuard;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.model.param.PaymentType;
import ch.klara.pos.screens.transaction.appointment.AppointmentViewHolder;
import ch.klara.pos.screens.transaction.appointment.AppointmentViewModel;

import java.util.Collections;
import java.util.List;
import java.util.Stack;

public class ProductAdapter extends BaseAdapter<Object, BaseViewHolder>
    implements ItemReorderCallback {

  private static final int TYPE_APPOINTMENT = 0;
  private static final int TYPE_PRODUCT = 1;

  private OnItemClickListener<Product> listener;
  private OnItemLongClickListener<Product> longClickListener;
  private OnProductInfoClickListener productInfoClickListener;
  private final SortStep sortStepByStep = new SortStep();
  /**
   * minOrder and maxOrder hold the lowest and highest position touched since the last undo or
   * clear, and the extreme values mean that nothing has moved. For example, moves 3→1 and then 5→4
   * give min 1 and max 5.
   */
  private int minOrder = Integer.MAX_VALUE;
  private int maxOrder = Integer.MIN_VALUE;

  public void setListener(OnItemClickListener<Product> listener) {
    this.listener = listener;
  }

  public void setLongClickListener(OnItemLongClickListener<Product> longClickListener) {
    this.longClickListener = longClickListener;
  }

  public void setProductInfoClickListener(OnProductInfoClickListener productInfoClickListener) {
    this.productInfoClickListener = productInfoClickListener;
  }

  public int getMinOrder() {
    return minOrder;
  }

  public int getMaxOrder() {
    return maxOrder;
  }

  public ProductAdapter(Context context) {
    super(context);
  }

  @Override
  protected BaseViewHolder onCreateViewHolderFactory(ViewGroup parent, int viewType) {
    if (viewType == TYPE_APPOINTMENT) {
      return new AppointmentViewHolder(parent);
    }
    return new ProductViewHolder(parent);
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
    // The cast below matches the holder, because getItemViewType checks the same
    // AppointmentViewModel type for this position.
    Object object = getData().get(position);
    if (object instanceof AppointmentViewModel) {
      AppointmentViewModel appointmentViewModel = (AppointmentViewModel) object;
      AppointmentViewHolder appointmentHolder = (AppointmentViewHolder) holder;
      appointmentHolder.setData(appointmentViewModel, position);
      // Appointment clicks go to the base adapter's item click listener, not to the listener field
      // set on this class.
      appointmentHolder.setOnAppointmentClickListener(
          (appointment, pos) -> getOnItemClickListener().onItemClick(appointment, pos)
      );
    }

    if (object instanceof ProductViewModel) {
      ProductViewModel productViewModel = (ProductViewModel) object;
      ProductViewHolder productHolder = (ProductViewHolder) holder;
      productHolder.setData(productViewModel, position);

      productHolder.setOnProductClickListener(
          (product, pos) -> getOnItemClickListener().onItemClick(product, pos)
      );

      // Gift card items and items with serial inventory numbers pass their row view to
      // ClickGuard.guard.
      if (PaymentType.GIFT_CARD.getValue().equals(productViewModel.getArticleType()) ||
          "SERIAL_NUMBER".equals(productViewModel.getInventoryNumberType())) {
        ClickGuard.guard(productHolder.itemView);
      }

      // The long click is consumed only when a listener is set; returning false leaves the event
      // to the default handling. The position is the one captured at bind time.
      productHolder.itemView.setOnLongClickListener(v -> {
        if (longClickListener != null) {
          longClickListener.onItemLongClick(productViewModel, position);
          return true;
        }
        return false;
      });

      productHolder.setOnClickProductInfoListener(expanded -> {
        // The expanded state is kept on the model the data list holds, so it survives rebinding
        // and moving this item.
        productViewModel.setInfoExpanded(expanded);
      });
    }
  }

  @Override
  public int getItemViewType(int position) {
    Object object = getData().get(position);
    if (object instanceof AppointmentViewModel) {
      return TYPE_APPOINTMENT;
    }
    return TYPE_PRODUCT;
  }

  /**
   * Records each drag move as a (from, to) pair so the whole drag session can be reversed.
   */
  private class SortStep {

    private final Stack<Pair<Integer, Integer>> modifications = new Stack<>();

    SortStep() {
    }

    void pushModification(int from, int to) {
      Pair<Integer, Integer> pair = new Pair<>(from, to);
      modifications.push(pair);
    }

    /**
     * Pops the newest move first and applies its reverse, to→from. For example, moves 0→2 and then
     * 2→1 are undone as 1→2 and then 2→0. It calls orderItem directly, so undo steps are not
     * recorded again, and the stack ends empty.
     */
    void undoAllModification() {
      if (modifications != null) {
        while (!modifications.isEmpty()) {
          Pair<Integer, Integer> pair = modifications.pop();
          orderItem(pair.second, pair.first);
        }
      }
    }

    void clearModifications() {
      if (modifications != null) {
        modifications.clear();
      }
    }
  }

  /**
   * Bubbles the item by swapping neighbours one step at a time, which shifts every item in between
   * by one. For example, moving 1→3 on [A,B,C,D] gives [A,C,D,B]. Equal positions swap nothing but
   * still send a move notification.
   */
  private void orderItem(int fromPosition, int toPosition) {
    if (fromPosition < toPosition) {
      for (int i = fromPosition; i < toPosition; i++) {
        Collections.swap(getData(), i, i + 1);
      }
    } else {
      for (int i = fromPosition; i > toPosition; i--) {
        Collections.swap(getData(), i, i - 1);
      }
    }
    notifyItemMoved(fromPosition, toPosition);
  }

  public void undoAllModifications() {
    sortStepByStep.undoAllModification();
    minOrder = Integer.MAX_VALUE;
    maxOrder = Integer.MIN_VALUE;
  }

  @Override
  public void onReoder(int fromPosition, int toPosition) {
    orderItem(fromPosition, toPosition);
    sortStepByStep.pushModification(fromPosition, toPosition);
    minOrder = Math.min(minOrder, Math.min(fromPosition, toPosition));
    maxOrder = Math.max(maxOrder, Math.max(fromPosition, toPosition));
  }

  public void clearModifications() {
    // Keeps the current order as the new baseline and drops the undo history.
    sortStepByStep.clearModifications();
    minOrder = Integer.MAX_VALUE;
    maxOrder = Integer.MIN_VALUE;
  }

  public interface OnProductInfoClickListener {

    void onProductInfoClick(boolean expanded);
  }
}
