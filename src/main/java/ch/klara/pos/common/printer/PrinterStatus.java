/*
 * Mutable holder for a single int connection code, set by constructor or setter; defaults to 0.
 */
package ch.klara.pos.common.printer;

public class PrinterStatus {

  private int connection;

  public void setConnection(int connection) {
    this.connection = connection;
  }

  public PrinterStatus(int connection) {
    this.connection = connection;
  }

  public PrinterStatus() {
  }

  public int getConnection() {
    return connection;
  }

}
