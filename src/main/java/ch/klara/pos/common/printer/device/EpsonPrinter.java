/*
 * Adapts the shared PrinterConnection to the IPrinter contract by wrapping each blocking device
 * call in an RxJava Completable that runs on the io scheduler and delivers its result on the
 * Android main thread. Print and cash-drawer requests first install listeners on the connection.
 * They then ask BluetoothUtils to enable Bluetooth, and they run the device call only from its
 * onEnable callback. Listener events are reposted through a Handler to the caller's
 * IPrinterEventCallback, and disconnect and cancel run as subscriptions that return at once.
 */
package ch.klara.pos.common.printer.device;

import android.content.Context;
import android.os.Handler;

import ch.klara.pos.common.BluetoothUtils;
import ch.klara.pos.common.manager.PrinterInformationManager;
import ch.klara.pos.common.printer.exception.PrinterConnectionException;
import ch.klara.pos.common.printer.receipt.CashDrawerOpener;
import ch.klara.pos.common.printer.receipt.IReceipt;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EpsonPrinter implements IPrinter {

  private static EpsonPrinter instance;
  /**
   * The connection singleton holds one listener of each kind, so every method here that sets a
   * listener replaces whatever an earlier call installed.
   */
  PrinterConnection printer;
  /**
   * The no-arg Handler constructor binds it to the Looper of the thread that first calls
   * getInstance, so that thread must have a Looper.
   */
  private Handler handler;

  private EpsonPrinter() {
    this.printer = PrinterConnection.getInstance();
    this.handler = new Handler();
  }

  public static synchronized EpsonPrinter getInstance() {
    if (instance == null) {
      instance = new EpsonPrinter();
    }
    return instance;
  }

  @Override
  public Completable initPrinterConnection(Context context) {
    // Fails with PrinterConnectionException when no printer is saved or when initConnection
    // returns false, which also happens when a Printer object already exists from an earlier
    // connection.
    return Completable.create(emitter -> {
      PrinterInformation savedPrinter = PrinterInformationManager.getInstance().getSavedPrinter();
      if (savedPrinter != null) {
        if (this.printer.initConnection(savedPrinter, context)) {
          emitter.onComplete();
        } else {
          emitter.onError(new PrinterConnectionException("Can't init connection"));
        }
      } else {
        emitter.onError(new PrinterConnectionException("No saved printer"));
      }
    })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public void disconnectPrinter() {
    // The blocking disconnect runs on the io scheduler and this method returns immediately, so
    // callers get no signal when it finishes.
    Completable
        .fromRunnable(() -> printer.disconnectPrinter())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe();
  }

  @Override
  public Completable print(Context context, IReceipt receipt, IPrinterEventCallback callback) {
    return Completable.create(emitter -> {
      // This listener must be set before printer.print, which calls it when a reconnect starts and
      // again after every attempt, whether or not the attempt succeeded.
      this.printer.setOnReconnectionListenter(new PrinterConnection.OnReconnectionListenter() {
        @Override
        public void onReconnecting() {
          runInMainThread(callback::onReconnecting);
        }

        @Override
        public void onFinishReconnecting() {
          runInMainThread(callback::onFinishReconnecting);
        }
      });
      BluetoothUtils.requestBluetooth(context, new BluetoothUtils.BluetoothListener() {
        @Override
        public void onEnable() {
          try {
            // Any exception from the connection, including its PrinterConnectionException and
            // PrinterExecuteException, ends the Completable with that error.
            printer.print(context, receipt);
            emitter.onComplete();
          } catch (Exception e) {
            emitter.onError(e);
          }
        }

        @Override
        public void onLoading(String message) {
          // blank
        }

        @Override
        public void onFail(String message) {
          emitter.onError(new PrinterConnectionException(message));
        }
      });
    })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public void cancelPrinterConnection() {
    Completable
        .fromRunnable(() -> printer.cancelConnection())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe();
  }

  @Override
  public boolean isCashDrawerOpened() {
    return this.printer.isCashDrawerOpened();
  }

  @Override
  public Completable openCashDrawing(Context context, IPrinterEventCallback callback) {
    return Completable.create(emitter -> {
      // Drawer tracking happens in two stages. The first receive event after the open command
      // reports the drawer opened and swaps in the listener from listenCloseDrawing, and that
      // listener's status-change handler later reports the drawer closed.
      this.printer.setOnDisConnectionListener(new PrinterConnection.OnDisConnectionListener() {
        @Override
        public void onPtrReceive() {
          runInMainThread(callback::onCashDrawerOpened);
          listenCloseDrawing(context, callback);
        }

        @Override
        public void onPtrStatusChange() {
          // blank
        }

        @Override
        public void onError() {
          // blank
        }
      });

      this.printer.setOnReconnectionListenter(new PrinterConnection.OnReconnectionListenter() {
        @Override
        public void onReconnecting() {
          runInMainThread(callback::onReconnecting);
        }

        @Override
        public void onFinishReconnecting() {
          runInMainThread(callback::onFinishReconnecting);
        }
      });

      BluetoothUtils.requestBluetooth(context, new BluetoothUtils.BluetoothListener() {
        @Override
        public void onEnable() {
          // The drawer is opened by printing a CashDrawerOpener through the same transaction path
          // that a receipt takes.
          CashDrawerOpener receiptEpson = new CashDrawerOpener();
          try {
            if (printer.print(context, receiptEpson)) {
              emitter.onComplete();
            }
          } catch (Exception e) {
            emitter.onError(e);
          }
        }

        @Override
        public void onLoading(String message) {
          // blank
        }

        @Override
        public void onFail(String message) {
          emitter.onError(new PrinterConnectionException(message));
        }
      });
    })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public void listenCloseDrawing(Context context, IPrinterEventCallback eventCallback) {
    // Replaces the current disconnection listener, so only the status changes that
    // PrinterConnection forwards after its event-type filter report the drawer closed.
    this.printer.setOnDisConnectionListener(new PrinterConnection.OnDisConnectionListener() {
      @Override
      public void onPtrStatusChange() {
        runInMainThread(eventCallback::onCashDrawerClosed);
      }

      @Override
      public void onPtrReceive() {
        // blank
      }

      @Override
      public void onError() {
        // blank
      }
    });
  }

  final void runInMainThread(Runnable runnable) {
    // Posts the runnable rather than running it, so the callback runs later on the handler's
    // Looper thread and not on the thread that raised the event.
    handler.post(runnable);
  }

}
