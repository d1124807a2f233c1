/*
 * Serves sale transaction history, transaction details, receipt emails and payment updates by
 * combining SaleTransactionApi calls with local DAOs. Every request is scoped by the tenant and
 * company from BaseRepository, and by a store and cash register id captured once in the
 * constructor. Details for unsynced transactions come from the local database first, falling back
 * to the server. Receipt emails that the helper stores are resent one by one by
 * reSendOfflineEmail, which removes each stored email once the server reports success. Payment
 * calls map the domain Payment to request objects and match the card type against locally stored
 * names.
 */
package ch.klara.pos.data.saletransaction;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.base.BaseResponse;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.data.customer.disk.CustomerDao;
import ch.klara.pos.data.customer.disk.CustomerEntity;
import ch.klara.pos.data.saletransaction.receipt.ReceiptEmailDao;
import ch.klara.pos.data.saletransaction.receipt.ReceiptEmailEntity;
import ch.klara.pos.data.saletransaction.receipt.ReceiptEmailHelper;
import ch.klara.pos.data.saletransactiondetail.SaleTransactionDetailMapper;
import ch.klara.pos.data.saletransactiondetail.TransactionDetailMapper;
import ch.klara.pos.data.store.disk.StorePreferences;
import ch.klara.pos.data.transaction.cloud.TransactionDto;
import ch.klara.pos.data.transaction.cloud.TransactionMapper;
import ch.klara.pos.data.transaction.disk.TransactionDao;
import ch.klara.pos.data.transaction.disk.TransactionWithTransactionItem;
import ch.klara.pos.data.transaction.payment.CardTypeDao;
import ch.klara.pos.data.transaction_request.PaymentRequest;
import ch.klara.pos.data.transaction_request.UpdatePaymentRequest;
import ch.klara.pos.data.transaction_request.UpdateTransactionCustomerRequest;
import ch.klara.pos.domain.common.exception.SaleTransactionException;
import ch.klara.pos.domain.interactor.dailyJournal.UpdateCustomerToTransaction;
import ch.klara.pos.domain.model.SaleTransactionDetail;
import ch.klara.pos.domain.model.TransactionDetail;
import ch.klara.pos.domain.model.TransactionHistory;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.domain.model.param.SaleTransactionDetailParam;
import ch.klara.pos.domain.model.param.SaleTransactionParam;
import ch.klara.pos.domain.model.param.SendReceiptEmailParam;
import ch.klara.pos.domain.model.param.TransactionType;
import ch.klara.pos.domain.repository.SaleTransactionRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.apache.commons.lang3.EnumUtils;

public class SaleTransactionRepositoryImpl extends BaseRepository implements SaleTransactionRepository {
    private final SaleTransactionApi saleTransactionApi;
    private final StorePreferences storePreferences;
    private final CashRegisterPreferences cashRegisterPreferences;
    private final TransactionDao transactionDao;
    private final ReceiptEmailDao receiptEmailDao;
    private final CardTypeDao cardTypeDao;
    private final CustomerDao customerDao;
    private final ReceiptEmailHelper receiptEmailHelper;

    /**
     * Captured once at construction, so every request below uses the store and cash register that
     * were current then. Later changes in preferences are not picked up by this instance.
     */
    private final long storeId;
    private final String cashRegisterId;


    @Inject
    public SaleTransactionRepositoryImpl(AuthenticationConfig authenticationConfig,
                                         AuthenticatePreferences authenticatePreferences,
                                         SaleTransactionApi saleTransactionApi,
                                         StorePreferences storePreferences,
                                         CashRegisterPreferences cashRegisterPreferences,
                                         TransactionDao transactionDao,
                                         ReceiptEmailDao receiptEmailDao,
                                         CardTypeDao cardTypeDao,
                                         CustomerDao customerDao,
                                         ReceiptEmailHelper receiptEmailHelper) {
        super(authenticationConfig, authenticatePreferences);
        this.saleTransactionApi = saleTransactionApi;
        this.storePreferences = storePreferences;
        this.cashRegisterPreferences = cashRegisterPreferences;
        this.transactionDao = transactionDao;
        this.receiptEmailDao = receiptEmailDao;
        this.cardTypeDao = cardTypeDao;
        this.customerDao = customerDao;
        this.receiptEmailHelper = receiptEmailHelper;

        // Both preference lookups are dereferenced here, so a store and a cash register must
        // already be saved when the repository is created.
        this.storeId = this.storePreferences.getStore().getId();
        this.cashRegisterId = this.cashRegisterPreferences.getCashRegister().getId();
    }

    @Override
    public Observable<List<TransactionHistory>> getSaleTransactions(SaleTransactionParam param) {
        return saleTransactionApi.getTransactions(getTenantId(), getCompanyId(), storeId, cashRegisterId, param.getCustomerId())
                .map(response -> {
                    // A response whose success flag is false becomes a SaleTransactionException,
                    // which ends the stream with an error instead of emitting data.
                    if (!response.isSuccess()) {
                        throw new SaleTransactionException();
                    }
                    return response.getData();
                })
                .map(list -> {
                    // Keeps only entries whose transactionType string equals the name of a
                    // TransactionType constant. EnumUtils.isValidEnum is case-sensitive and
                    // returns false for null, so such entries are dropped before mapping.
                    List<TransactionDto> transactionDos = list.stream()
                            .filter(transactionDto -> EnumUtils.isValidEnum(TransactionType.class, transactionDto.getTransactionType()))
                            .collect(Collectors.toList());

                    return transactionDos;
                })
                .map(TransactionMapper.INSTANCE::toTransactionHistories);
    }

    @Override
    public Observable<SaleTransactionDetail> getDetailSaleTransaction(SaleTransactionDetailParam param) {
        // Synced transactions are read from the server only. Others try the local database first
        // and switch to the server on any error, so a row missing locally still resolves remotely.
        // The server Observable is built at this call, but its request only goes out if the local
        // read fails.
        if (param.isSynced()) {
            return getDetailFromServer(param.getTransactionId());
        } else {
            return getDetailFromLocal(param.getTransactionId()).onErrorResumeNext(getDetailFromServer(param.getTransactionId()));
        }
    }

    private Observable<SaleTransactionDetail> getDetailFromLocal(long transactionId) {
        return Observable.fromCallable(() -> {
            // Runs on subscription inside fromCallable. A DAO failure, or a null result
            // dereferenced on the next line, turns into onError, which triggers the server
            // fallback.
            TransactionWithTransactionItem transactionWithItem = transactionDao.getTransaction(transactionId);
            SaleTransactionDetail saleTransactionDetail = SaleTransactionDetailMapper.INSTANCE.toSaleTransactionDetail_transaction_entity(transactionWithItem.getTransactionEntity());
            saleTransactionDetail.setTransactionItems(SaleTransactionDetailMapper.INSTANCE.toSaleTransactionItems_entity(transactionWithItem.getCartItemList()));

            return saleTransactionDetail;
        });
    }

    private Observable<SaleTransactionDetail> getDetailFromServer(long transactionId) {
        return saleTransactionApi.getTransactionsDetail(getTenantId(), getCompanyId(), storeId, cashRegisterId, transactionId)
                .map(response -> {
                    if (!response.isSuccess()) {
                        throw new SaleTransactionException();
                    }
                    return response.getData();
                })
                .map(SaleTransactionDetailMapper.INSTANCE::toSaleTransactionDetail);
    }

    @Override
    public Observable<Boolean> sendEmail(SendReceiptEmailParam param) {
        // if email is stored, we will return successfully
        if (receiptEmailHelper.storeEmailIfTransactionNotSync(param)){
            // No network call is made when the helper stored the email, so true here means it was
            // kept locally, not delivered.
            return Observable.just(true);
        }
        return saleTransactionApi.sendTransactionReceipt(getTenantId(), getCompanyId(), storeId, cashRegisterId,
                param.getTransactionUuid(), param.getReceiverEmail(), param.getReplyToEmail())
                .map(response -> {
                    // An unsuccessful response is turned into an error so that retry(2) below
                    // resubscribes. With two retries, the request is sent at most three times
                    // before the error reaches the subscriber.
                    if (!response.isSuccess()){
                        throw new Exception("fdsfadfsa");
                    }
                    return true;
                })
                .retry(2);
    }

    @Override
    public Observable<Boolean> reSendOfflineEmail() {
        // Builds one resend Observable per stored email and collects them into a list. concat then
        // subscribes to them one after another in list order, emitting one Boolean per email. With
        // no stored emails the list is empty and the stream completes without items.
        return receiptEmailDao.getAllReceiptEmails()
                .toObservable()
                .flatMap(Observable::fromIterable)
                .map(this::reSendOfflineEmail)
                .toList()
                .toObservable()
                .flatMap(Observable::concat);
    }

    private Observable<Boolean> reSendOfflineEmail(ReceiptEmailEntity receiptEmailEntity) {
        return reSendEmail(SendReceiptEmailParam.builder()
                .receiverEmail(receiptEmailEntity.getReceiverEmail())
                .replyToEmail(receiptEmailEntity.getReplyToEmail())
                .transactionUuid(receiptEmailEntity.getTransactionUuid())
                .build())
                .onErrorResumeNext(Observable.just(false))
                .doOnNext(success -> {
                    // onErrorResumeNext above turns a network error into false, so failed sends
                    // leave their row for the next run while successful ones delete it by its
                    // local id. For example, three stored emails where the second fails emit true,
                    // false, true and keep one row.
                    if (success) {
                        receiptEmailDao.delete(receiptEmailEntity.getLocal_id());
                    }
                });
    }

    private Observable<Boolean> reSendEmail(SendReceiptEmailParam param) {
        // Unlike sendEmail, there is no retry here, and a false success flag is emitted as false
        // instead of thrown.
        return saleTransactionApi.sendTransactionReceipt(getTenantId(), getCompanyId(), storeId, cashRegisterId,
                param.getTransactionUuid(), param.getReceiverEmail(), param.getReplyToEmail())
                .map(BaseResponse::isSuccess);
    }

    @Override
    public void saveReceiptEmail(SendReceiptEmailParam param) {
        final ReceiptEmailEntity receiptEmail = new ReceiptEmailEntity(param.getReceiverEmail(),
                param.getReplyToEmail(), param.getTransactionUuid());
        receiptEmailDao.save(receiptEmail);
    }

    @Override
    public Observable<Boolean> updateTransactionCustomer(UpdateCustomerToTransaction.Param param) {
        UpdateTransactionCustomerRequest updateTransactionCustomerRequest = UpdateTransactionCustomerRequest.builder()
                .transactionId(param.getTransactionId())
                .customerUuid(param.getCustomerUuid())
                .customerId(param.getCustomerId())
                .customerName(param.getCustomerName())
                .build();

        // Emits the server's success flag; a false flag is passed on rather than raised as an
        // error.
        return saleTransactionApi.updateTransactionCustomer(getTenantId(),getCompanyId(), storeId, cashRegisterId, updateTransactionCustomerRequest)
                .map(BaseResponse::isSuccess);
    }

    @Override
    public Observable<TransactionDetail> updatePaymentTransaction(long transactionId, Payment payment) {
        // Payment is mapped to a PaymentRequest and then to the update request. The id is set
        // afterwards because the PUT path carries no transaction id.
        final UpdatePaymentRequest updatePaymentRequest = DataMapper.INSTANCE.toUpdatePaymentRequest(DataMapper.INSTANCE.toPaymentRequest(payment));
        updatePaymentRequest.setId(transactionId);

        return saleTransactionApi.updatePaymentTicketReprint(getTenantId(),getCompanyId(), storeId,cashRegisterId, updatePaymentRequest)
                .map(response -> {
                    // The code inside the response decides the outcome. 200 passes the data on to
                    // mapping and customer loading, and 404 ends the stream with
                    // TransactionNotFoundException.
                    switch (response.getCode()) {
                        case 200:
                            return response.getData();
                        case 404:
                            throw new TransactionNotFoundException();
                        default:
                            return null;
                    }
                })
                .map(TransactionDetailMapper.INSTANCE::toTransactionDetail)
                .flatMap(this::loadCustomerForTransactionDetail);
    }

    @Override
    public Observable<Long> checkExistAnyTransactionMatchWithPaymentTicketReprint(Payment payment) {
        final  PaymentRequest paymentRequest = DataMapper.INSTANCE.toPaymentRequest(payment);
        // Replaces the card type with the stored name it matches ignoring case; for example, visa
        // becomes VISA if that is how it is stored. With no match it becomes null, and the
        // card-type query is left out of the request.
        paymentRequest.setCardType(getMatchCardType(payment.getCardType()));

        return saleTransactionApi.checkExistAnyTransactionMatchWithPaymentTicketReprint(getTenantId(), getCompanyId(), storeId, cashRegisterId,
                paymentRequest.getPaymentTime(), paymentRequest.getAmount(), paymentRequest.getCardType())
                .map(response -> {
                    // A non-2xx status, and through onErrorReturn any error, are both emitted as
                    // 0, so the caller never receives an error from this call.
                    if (response.isSuccessful()){
                        return response.body();
                    }

                    return 0L;
                }).onErrorReturn(throwable -> 0L);
    }

    private Observable<TransactionDetail> loadCustomerForTransactionDetail(TransactionDetail transactionDetail) {
        // blockingGet waits on the thread running the flatMap. When no customer entity comes back,
        // the detail is emitted unchanged.
        CustomerEntity customerEntity = customerDao.getCustomer(transactionDetail.getCustomerId()).blockingGet();
        if (customerEntity == null)
            return Observable.just(transactionDetail);

        transactionDetail.setCustomer(DataMapper.INSTANCE.toCustomer(customerEntity));
        return Observable.just(transactionDetail);
    }

    private String getMatchCardType(String cardTypeName) {
        // Blocks until the stored card type names are loaded, then returns the first one equal to
        // cardTypeName ignoring case, or null.
        return cardTypeDao.getCardTypeNames().blockingGet()
                .stream()
                .filter(name -> name.equalsIgnoreCase(cardTypeName))
                .findFirst()
                .orElse(null);
    }
}
