/*
 * Backs the message settings screens. load fills containerState with the user's mobile phones and
 * notification methods in one request. updatePreferredDeliveryMethod saves a delivery type for the
 * method the screen stored in selectedNotificationMethod. Each request runs in viewModelScope
 * through a RepositoryState or RepositoryFlow, which passes the current user into the lambda.
 */
package app.profile;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import app.provider.EmployeeService;
import app.provider.NotificationProvider;
import app.viewmodels.KoinViewModel;
import app.viewmodels.RepositoryFlow;
import app.viewmodels.RepositoryState;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.notification.DeliveryMethodType;
import com.caldavel.fismobile.repository.model.notification.MobilePhone;
import com.caldavel.fismobile.repository.model.notification.NotificationMethod;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotificationMethodViewModel extends KoinViewModel {

	@NotNull
	public final NotificationProvider notificationProvider;
	@NotNull
	public final EmployeeService employeeService;
	/**
	 * Must be set by the screen before updatePreferredDeliveryMethod; while it is null that call
	 * returns without sending anything.
	 */
	@Nullable
	public NotificationMethod selectedNotificationMethod;
	@NotNull
	public final RepositoryState<NotificationMethodContainer> containerState;

	public final RepositoryFlow<Unit> phoneNumbers;
	public final RepositoryFlow<Unit> methodList;
	/** Runs the requests on the mobile numbers; the same state as phoneNumbers. */
	public final RepositoryFlow<Unit> requestRunner;

	public NotificationMethodViewModel(@NotNull NotificationProvider notificationProvider,
									   @NotNull EmployeeService employeeService) {
		super();

		this.notificationProvider = notificationProvider;
		this.employeeService = employeeService;
		this.containerState = this.createMutableState();
		this.phoneNumbers = this.createObservable();
		this.methodList = this.createObservable();
		this.requestRunner = this.phoneNumbers;
	}

	/**
	 * Loads the mobile numbers and the notification methods together.
	 */
	public final void load() {
		this.containerState.load(ViewModelKt.getViewModelScope(this), (user, scope, continuation) ->
				LoadNotificationSettingsCoroutineKt.loadNotificationSettings(this, user, continuation));
	}

	/**
	 * Saves the delivery method for the selected notification method; methodList reports it.
	 */
	public final void updatePreferredDeliveryMethod(@NotNull DeliveryMethodType type) {
		// Copied to a local so the lambda, which runs later, keeps the method selected at call
		// time even if the field is changed or cleared meanwhile.
		NotificationMethod method = this.selectedNotificationMethod;
		if (method == null) {
			return;
		}
		this.methodList.launch(ViewModelKt.getViewModelScope(this), (user, scope, continuation) ->
				notificationProvider.updatePreferredDeliveryMethod(user.getPan(), user.getTpaId(), user.getEmployerId(),
						user.getEmployeeId(), method.getName(), type, continuation));
	}

	/**
	 * Leaves the message settings: back to the screen they were opened from.
	 */
	public final void navigateBack(@NotNull NavController navController) {
		// inclusive is true, so the message settings graph itself is popped along with every
		// screen inside it.
		navController.popBackStack(R.id.message_settings_graph, true);
	}

	/**
	 * Pairs the two lists produced by load. Equality and hash use both lists, so two containers
	 * with equal lists are equal.
	 */
	public static final class NotificationMethodContainer {
		@NotNull
		public final List<MobilePhone> phones;
		@NotNull
		public final List<NotificationMethod> methods;

		public NotificationMethodContainer(@NotNull List<MobilePhone> phones,
										   @NotNull List<NotificationMethod> methods) {
			Intrinsics.checkNotNullParameter(phones, "phones");
			Intrinsics.checkNotNullParameter(methods, "methods");
			this.phones = phones;
			this.methods = methods;
		}

		@NotNull
		public String toString() {
			return "NotificationMethodContainer(phones=" + this.phones + ", methods=" +
					this.methods + ")";
		}

		public int hashCode() {
			int phonesHash = ((List)this.phones).hashCode();
			// Combines the hashes as phones * 31 + methods, over the same two lists that equals
			// compares.
			return (phonesHash * 31 + ((List)this.methods).hashCode());
		}

		public boolean equals(@Nullable Object other) {
			// The same reference is equal at once. Otherwise the other object must be a container
			// whose phones and methods lists are both equal to these.
			if (this != other) {
				if (other instanceof NotificationMethodContainer) {
					NotificationMethodContainer
							notificationMethodContainer = (NotificationMethodContainer)other;
					if (Intrinsics.areEqual(this.phones, notificationMethodContainer.phones) &&
							Intrinsics.areEqual(this.methods,
									notificationMethodContainer.methods)) {
						return true;
					}

					return false;
				}

				return false;
			} else {
				return true;
			}
		}
	}
}
