/*
 * Pairs an employee search response with the sign-up flow it belongs to, as a value type whose
 * equality and hash use both fields. response may be null; flowType may not.
 */
package app.signup.coroutines;

import com.caldavel.fismobile.repository.model.signup.SearchEmployeeResponse;

import kotlin.jvm.internal.Intrinsics;

public final class EmployeeSearchResult {
    public final SearchEmployeeResponse response;
    public final FlowType flowType;

    public EmployeeSearchResult(SearchEmployeeResponse response, FlowType flowType) {
        // Only flowType is checked, so a null response is accepted.
        Intrinsics.checkNotNullParameter(flowType, "flowType");
        this.response = response;
        this.flowType = flowType;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmployeeSearchResult)) return false;
        SearchEmployeeResponse ownResponse = response;
        EmployeeSearchResult that = (EmployeeSearchResult) other;
        if (!Intrinsics.areEqual(ownResponse, that.response)) return false;
        return flowType == that.flowType;
    }

    public int hashCode() {
        SearchEmployeeResponse ownResponse = response;
        // Multiplies the response hash, or 0 when null, by 31 before adding flowType's hash, so
        // equal pairs hash alike.
        int result = (ownResponse == null ? 0 : ownResponse.hashCode()) * 31;
        return result + flowType.hashCode();
    }

    public String toString() {
        return "ParametrizedSearchEmployeeResponse(response=" + response + ", flowType=" + flowType + ")";
    }
}
