/*
 * Waits for both the category list and the appointment list, then merges them into one list of
 * headers, appointments and categories for the view. showCategories and showAppointment each store
 * their list, set their loaded flag and retry rendering. Nothing is drawn until both lists have
 * arrived, in either order. A tapped appointment may first switch the selected customer through a
 * background load, and in every outcome becomes an appointment product that the view adds to the
 * cart.
 */
package ch.klara.pos.screens.transaction.categories.categorymain;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.common.manager.CustomerModeManager;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.common.utils.DateTimeUtils;
import ch.klara.pos.domain.interactor.category.apointment.LoadAppointment;
import ch.klara.pos.domain.interactor.customer.LoadCustomerByServerId;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.screens.transaction.appointment.AppointmentMoreViewModel;
import ch.klara.pos.screens.transaction.appointment.AppointmentViewModel;
import ch.klara.pos.screens.transaction.appointment.HeaderTitleViewModel;
import ch.klara.pos.screens.transaction.categories.CategoryViewModel;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

import javax.inject.Inject;

public class CategoryMainPresenter extends BasePresenter<CategoryMainContract.View> implements CategoryMainContract.Presenter {

    /**
     * Appointment cap that applies only when categories are shown as well.
     */
    private static final int LAST_APPOINTMENT_NUMBER = 8;

    private List<CategoryViewModel> categories;
    private List<AppointmentViewModel> appointments;

    private boolean categoryLoaded;

    private boolean appointmentLoaded;
    private final LoadCustomerByServerId loadCustomerByServerId;
    private final CustomerModeManager customerModeManager;

    /**
     * These setters change state without rendering, unlike showCategories and showAppointment.
     */
    public void setAppointments(List<AppointmentViewModel> appointments) {
        this.appointments = appointments;
    }

    public void setCategoryLoaded(boolean categoryLoaded) {
        this.categoryLoaded = categoryLoaded;
    }

    public void setAppointmentLoaded(boolean appointmentLoaded) {
        this.appointmentLoaded = appointmentLoaded;
    }

    @Inject
    public CategoryMainPresenter(LoadAppointment loadAppointment,
                                 LoadCustomerByServerId loadCustomerByServerId,
                                 CustomerModeManager customerModeManager) {
        super(loadAppointment, loadCustomerByServerId);
        this.loadCustomerByServerId = loadCustomerByServerId;
        this.customerModeManager = customerModeManager;
    }

    @Override
    public void showCategories(List<CategoryViewModel> categoryList) {
        this.categories = categoryList;
        categoryLoaded = true;
        renderUi();
    }

    @Override
    public void showAppointment(List<AppointmentViewModel> categoryList) {
        this.appointments = categoryList;
        appointmentLoaded = true;
        renderUi();
    }

    @Override
    public void autoSelectCustomer(AppointmentViewModel model) {
        // Appointments without a customer go straight to the cart with no lookup.
        if (model.getCustomerId() == null) {
            addAppointmentToCart(model);
        } else {
            UseCaseExecutor.execute(loadCustomerByServerId, model.getCustomerId(),
                    customer -> {
                        Customer selectedCustomerByMode = customerModeManager.getSelectedCustomerByMode();
                        // A customer who is already selected, or a null result, leaves the
                        // selection unchanged.
                        if (customer != null && !customer.equals(selectedCustomerByMode)) {
                            customerModeManager.setSelectedCustomer(customer);
                        }
                        addAppointmentToCart(model);
                    },
                    throwable -> addAppointmentToCart(model));
        }
    }

    private void addAppointmentToCart(AppointmentViewModel model) {
        Product product = new Product();
        product.setAppointmentId(model.getId());
        // Only the appointment id and the article type are set on the product.
        product.setArticleType("APPOINTMENT");
        getView().addAppointmentToCart(product);
    }


    private void renderUi() {
        // The list is built before the check but used only once both flags are true.
        List<Object> objectList = buildData();
        if (categoryLoaded && appointmentLoaded) {
            getView().hideLoading();
            // Both lists null or empty give an empty list, which shows the no-data panel.
            if (objectList.isEmpty()) {
                getView().showViewNoData();
            } else {
                getView().hideViewNoData();
                getView().renderAppointment(objectList);
            }
        }
    }

    private List<Object> buildData() {
        boolean isNullOrEmptyCategories = CollectionUtils.isEmpty(categories);
        boolean isNullOrEmptyAppointments = CollectionUtils.isEmpty(appointments);
        List<Object> objectList = new ArrayList<>();

        // Add the appointments
        if (!isNullOrEmptyAppointments) {
            // Sorts the stored list itself in place, with the appointment nearest to now first.
            appointments.sort(comparator());
            int size = appointments.size();
            // With both lists present, appointments get a counted APPOINTMENT header and are
            // capped; with appointments alone they get a NONE header and the full list. E.g. 12
            // appointments and 3 categories give a header, 7 appointments, a more entry, a
            // CATEGORY header and 3 categories.
            if (!isNullOrEmptyCategories) {
                // The header count is the full size, 12 in the example, not the number of entries
                // shown.
                objectList.add(new HeaderTitleViewModel(HeaderTitleViewModel.Type.APPOINTMENT, size, true));
                objectList.addAll(getMaximum8Appointments());
            } else {
                objectList.add(new HeaderTitleViewModel(HeaderTitleViewModel.Type.NONE, 0, false));
                objectList.addAll(appointments);
            }
        }

        // Add the categories
        if (!isNullOrEmptyCategories) {
            // Categories get a counted CATEGORY header only after appointments; on their own they
            // get a NONE header.
            if (!isNullOrEmptyAppointments) {
                objectList.add(new HeaderTitleViewModel(HeaderTitleViewModel.Type.CATEGORY, categories.size(), false));
            } else {
                objectList.add(new HeaderTitleViewModel(HeaderTitleViewModel.Type.NONE, 0, false));
            }
            objectList.addAll(categories);
        }

        return objectList;
    }

    public List<?> getMaximum8Appointments() {
        int size = appointments.size();
        // Eight or fewer are returned as the stored list itself; e.g. 8 shows all 8 with no more
        // entry, while 9 shows 7 plus a more entry counting 2.
        if (size > LAST_APPOINTMENT_NUMBER) {
            // Show the first seven and a "more" entry for the rest
            List<?> appointmentList = new ArrayList<>(appointments.subList(0, LAST_APPOINTMENT_NUMBER - 1));
            ((List<Object>) appointmentList).add(new AppointmentMoreViewModel(size - LAST_APPOINTMENT_NUMBER + 1));
            return appointmentList;
        }
        return appointments;
    }

    private Comparator<? super AppointmentViewModel> comparator() {
        // The calculator comes from DateTimeUtils, and each appointment's absToCurrentTime applies
        // it to get that appointment's distance from now.
        Function appointmentTimeStampAbsCalculator = DateTimeUtils.appointmentTimeStampAbsCalculator();
        // The two distances are compared directly, so any distances give the right order.
        return (o1, o2) -> Long.compare(o1.absToCurrentTime(appointmentTimeStampAbsCalculator), o2.absToCurrentTime(appointmentTimeStampAbsCalculator));
    }

}
