/*
 * Mutable pair of permission flags, allowDelete and allowEdit, each false until its setter is
 * called.
 */
package ch.klara.pos.data.customer.cloud.model;

public class Action {

	private boolean allowDelete;
	private boolean allowEdit;

	public void setAllowDelete(boolean allowDelete) {
		this.allowDelete = allowDelete;
	}

	public void setAllowEdit(boolean allowEdit) {
		this.allowEdit = allowEdit;
	}

	public boolean isAllowEdit() {
		return allowEdit;
	}

	public boolean isAllowDelete() {
		return allowDelete;
	}
}
