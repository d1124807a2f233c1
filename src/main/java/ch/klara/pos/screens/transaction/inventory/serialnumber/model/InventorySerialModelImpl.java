/*
 * Shared engine of the serial-number picker: it holds the list of items and an index to the
 * current one, and every per-article call goes through the subclass's get(), which returns the
 * item at that index. Available numbers are attached per item by setAvailableSerialNumbers, then
 * read back minus those already on the cart and narrowed by a text filter. Adding or removing a
 * selection updates both the item's selected list and its cart-visible list, so the same number
 * drops out of or returns to the available lists.
 */
package ch.klara.pos.screens.transaction.inventory.serialnumber.model;

import android.content.Intent;

import ch.klara.pos.domain.model.inventorytransaction.SerialNumber;
import ch.klara.pos.domain.model.inventorytransaction.SerialNumberByArticleIds;
import ch.klara.pos.domain.model.inventorytransaction.SerialNumbers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.Getter;

public abstract class InventorySerialModelImpl<T extends SerialNumberItem> implements InventorySerialModel {
    public static String ARG_RESULT = "RESULT";

    @Getter
    List<T> serialNumbers;
    /**
     * Position of the current item; starts at 0 and is moved only by next and previous.
     */
    int index;

    protected InventorySerialModelImpl(final List<T> serialNumbers) {
        this.serialNumbers = serialNumbers;
        this.index = 0;
    }

    public boolean hasNext() {
        // True while another item follows; with 3 items and index 1, 2 < 3 gives true, while at
        // index 2 it gives false.
        return index + 1 < serialNumbers.size();
    }

    public void next() {
        // No bounds check here; callers test hasNext first so that get() stays within the list.
        index++;
    }

    public boolean hasPrevious() {
        return index > 0;
    }

    public void previous() {
        index--;
    }

    @Override
    public int sizeOfItems() {
        return serialNumbers.size();
    }

    @Override
    public int index() {
        return index;
    }

    public String getArticleImage() {
        return get().getImageUrl();
    }

    public String getArticleName() {
        return get().getName();
    }

    public String getArticleNumber() {
        return get().getArticleNumber();
    }

    public boolean checkSerialExist(String value) {
        return get().getVisibleOnCartSerialNumbers().contains(value);
    }

    public boolean checkContainInMainAvailable(String value) {
        // A null value and a missing available set both count as not found.
        if (value == null) return false;
        SerialNumbers availableSerialNumbers = getAvailableSerialNumbers();
        if (availableSerialNumbers == null) {
            return false;
        }

        return contain(value, availableSerialNumbers.getMain());
    }

    public boolean checkContainInOtherAvailable(String value) {
        if (value == null) return false;
        SerialNumbers availableSerialNumbers = getAvailableSerialNumbers();
        if (availableSerialNumbers == null) {
            return false;
        }
        return contain(value, availableSerialNumbers.getOther());
    }

    private boolean contain(final String value, final List<SerialNumber> serialNumbers) {
        if (value == null) return false;
        if (serialNumbers == null) return false;
        // Compares against the serial string of each entry; entries whose serial is null never
        // match.
        return serialNumbers.stream().anyMatch(v -> value.equals(v.getSerialNumber()));
    }

    public List<String> getMainAvailableSerialNumbers(final String filter) {
        final SerialNumbers availableSerialNumbers = getAvailableSerialNumbers();
        if (availableSerialNumbers == null) {
            return new ArrayList<>();
        }
        final List<String> serialNumberValues = getSerialNumberValues(availableSerialNumbers.getMain());
        // Drops numbers already on the cart before filtering, so one serial is not offered again
        // for this article.
        removeSelectedSerialNumbers(serialNumberValues);
        return getFilteredSerialNumbers(serialNumberValues, filter);
    }

    private SerialNumbers getAvailableSerialNumbers() {
        return get().getAvailableSerialNumbers();
    }

    public void setAvailableSerialNumbers(final List<? extends SerialNumberByArticleIds> availableSerialNumbers) {
        // Indexes the fetched sets by id; two entries with the same id make Collectors.toMap throw
        // IllegalStateException.
        final Map<Long, SerialNumbers> lookup = availableSerialNumbers.stream().collect(Collectors.toMap(serialNumberByArticleIds -> serialNumberByArticleIds.getId(), availableSerialNumber -> availableSerialNumber.getSerialNumbers()));

        serialNumbers.forEach(SerialNumberArticle -> {
            // Items whose id has no entry keep the available set they already had.
            if (lookup.containsKey(SerialNumberArticle.getId())) {
                SerialNumberArticle.setAvailableSerialNumbers(lookup.get(SerialNumberArticle.getId()));
            }
        });
    }

    public List<String> getOtherAvailableSerialNumbers(final String filter) {
        final SerialNumbers availableSerialNumbers = getAvailableSerialNumbers();
        if (availableSerialNumbers == null) {
            return new ArrayList<>();
        }
        final List<String> serialNumberValues = getSerialNumberValues(availableSerialNumbers.getOther());
        removeSelectedSerialNumbers(serialNumberValues);
        return getFilteredSerialNumbers(serialNumberValues, filter);
    }

    private void removeSelectedSerialNumbers(final List<String> serialNumberValues) {
        // removeAll drops every occurrence, so duplicates in the available list are removed too.
        serialNumberValues.removeAll(get().getVisibleOnCartSerialNumbers());
    }

    private List<String> getFilteredSerialNumbers(final List<String> serialNumberValues, final String filter) {
        return serialNumberValues.stream().filter(x -> {
            if (x == null) return false;
            // Keeps values that contain the filter anywhere, case-sensitive; for example filter 12
            // keeps SN-123 and drops SN-45.
            return x.contains(filter);
        }).collect(Collectors.toList());
    }

    private List<String> getSerialNumberValues(final List<SerialNumber> serialNumbers) {
        if (serialNumbers == null) {
            return new ArrayList<>();
        }
        return serialNumbers.stream().map(SerialNumber::getSerialNumber).collect(Collectors.toList());
    }

    public List<String> getSelectedSerialNumbers() {
        return get().getSelectedSerialNumbers();
    }

    public List<Long> getIds() {
        return this.serialNumbers.stream().map(SerialNumberItem::getId).collect(Collectors.toList());
    }

    /**
     * Both lists change together so checkSerialExist and the available lists see the new selection
     * at once.
     */
    public void addSelectedSerialNumber(final String newSerialNumber) {
        get().getSelectedSerialNumbers().add(newSerialNumber);
        get().getVisibleOnCartSerialNumbers().add(newSerialNumber);
    }

    /**
     * List.remove takes out only the first equal entry from each list.
     */
    public void removeSelectedSerialNumber(final String newSerialNumber) {
        get().getSelectedSerialNumbers().remove(newSerialNumber);
        get().getVisibleOnCartSerialNumbers().remove(newSerialNumber);
    }

    /**
     * Subclasses return the item at the current index.
     */
    protected abstract T get();

    public abstract Intent toIntent();
}
