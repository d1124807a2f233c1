/*
 * Holds the single count that AppointmentMoreViewHolder formats into its row label.
 */
package ch.klara.pos.screens.transaction.appointment;

public class AppointmentMoreViewModel {
  private int appointmentMore;

  public AppointmentMoreViewModel(int appointmentMore) {
    this.appointmentMore = appointmentMore;
  }

  public int getAppointmentMore() {
    return appointmentMore;
  }
}
