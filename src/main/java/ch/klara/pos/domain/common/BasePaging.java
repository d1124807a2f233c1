/*
 * Tracks page-by-page fetching state: the current page (starting at 1), the page size (500 by
 * default) and whether the last page has been reached. After each fetch, handleModifyPaging either
 * moves to the next page or marks the end.
 */
package ch.klara.pos.domain.common;

import java.util.List;

public class BasePaging {

    private static final int ONE_UNIT = 1;

    private int page = ONE_UNIT;

    private int maxResult = 500;

    private boolean isFinalPage;

    public void setFinalPage(boolean finalPage) {
        isFinalPage = finalPage;
    }

    public void setMaxResult(int maxResult) {
        this.maxResult = maxResult;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isFinalPage() {
        return isFinalPage;
    }

    public BasePaging() {

    }

    /**
     * Copies all three fields; they are primitives, so later changes to the copy leave the source
     * untouched.
     */
    public BasePaging(BasePaging paging) {
        this.isFinalPage = paging.isFinalPage;
        this.maxResult = paging.maxResult;
        this.page = paging.page;
    }

    public int getPage() {
        return page;
    }

    public int getMaxResult() {
        return maxResult;
    }

    public String getPageInString() {
        return String.valueOf(page);
    }

    public String getMaxResultInString() {
        return String.valueOf(maxResult);
    }

    /**
     * With maxResult 500, a list of 500 moves page from 1 to 2, while a list of 120 sets
     * isFinalPage and leaves page at 1.
     */
    public void handleModifyPaging(List<?> list) {
        if (isEndPaging(list)) {
            isFinalPage = true;
        } else {
            page++;
        }
    }

    private boolean isEndPaging(List<?> list) {
        // A null or empty list also ends paging, so a failed or empty fetch cannot loop forever.
        return list == null || list.isEmpty() || list.size() < maxResult;
    }
}
