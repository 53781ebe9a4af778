/*
 * Immutable value record for one load. It holds three required identifier strings, the current
 * step, an operator's proposed vehicle type, fare and change reason, and origin, destination,
 * cargo and financial parts. The constructor rejects null only for the three identifier strings,
 * and every other reference may be null. equals, hashCode and toString all read the same eleven
 * fields, so two instances whose fields are equal one by one compare equal and hash alike.
 */
package unnamed;

import java.math.BigDecimal;

public final class LoadDetail {
    public final String loadId;
    public final String orderNumber;
    public final String status;
    public final int currentStep;
    public final String operatorProposedVehicleTypeName;
    public final BigDecimal operatorProposedFare;
    public final String operatorChangeReason;
    public final LoadOrigin origin;
    public final LoadDestination destination;
    public final LoadCargo cargo;
    public final LoadFinancial financial;

    public LoadDetail(String loadId, String orderNumber, String status, int currentStep, String operatorProposedVehicleTypeName, BigDecimal operatorProposedFare, String operatorChangeReason, LoadOrigin origin, LoadDestination destination, LoadCargo cargo, LoadFinancial financial) {
        // getClass on each required string throws NullPointerException at once when it is null, so
        // no instance exists with a missing load id, order number or status.
        loadId.getClass();
        orderNumber.getClass();
        status.getClass();
        this.loadId = loadId;
        this.orderNumber = orderNumber;
        this.status = status;
        this.currentStep = currentStep;
        this.operatorProposedVehicleTypeName = operatorProposedVehicleTypeName;
        this.operatorProposedFare = operatorProposedFare;
        this.operatorChangeReason = operatorChangeReason;
        this.origin = origin;
        this.destination = destination;
        this.cargo = cargo;
        this.financial = financial;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadDetail)) return false;
        LoadDetail that = (LoadDetail) o;

        // Fields are checked in declaration order and the chain stops at the first mismatch;
        // currentStep is compared as a plain int.
        return Equality.areEqual(loadId, that.loadId) &&
                Equality.areEqual(orderNumber, that.orderNumber) &&
                Equality.areEqual(status, that.status) &&
                currentStep == that.currentStep &&
                Equality.areEqual(operatorProposedVehicleTypeName, that.operatorProposedVehicleTypeName) &&
                Equality.areEqual(operatorProposedFare, that.operatorProposedFare) &&
                Equality.areEqual(operatorChangeReason, that.operatorChangeReason) &&
                Equality.areEqual(origin, that.origin) &&
                Equality.areEqual(destination, that.destination) &&
                Equality.areEqual(cargo, that.cargo) &&
                Equality.areEqual(financial, that.financial);
    }

    @Override
    public final int hashCode() {
        // loadId is dereferenced without a null test because the constructor has already rejected
        // null; each later step adds a field's hash to the running value and multiplies by 31.
        int result = loadId.hashCode() * 31;
        result = HashHelpers.hashString(orderNumber, result, 31);
        result = HashHelpers.hashString(status, result, 31);
        result = ValueHelpers.hashInt(currentStep, result, 31);
        // An optional field that is null adds 0, so two records that are both null in that field
        // still hash alike, which keeps hashCode in line with equals.
        result = (result + (operatorProposedVehicleTypeName == null ? 0 : operatorProposedVehicleTypeName.hashCode())) * 31;
        // BigDecimal.hashCode depends on scale, so fares of 1.0 and 1.00 hash differently.
        result = (result + (operatorProposedFare == null ? 0 : operatorProposedFare.hashCode())) * 31;
        result = (result + (operatorChangeReason == null ? 0 : operatorChangeReason.hashCode())) * 31;
        result = (result + (origin == null ? 0 : origin.hashCode())) * 31;
        result = (result + (destination == null ? 0 : destination.hashCode())) * 31;
        result = (result + (cargo == null ? 0 : cargo.hashCode())) * 31;
        // The last field is added without a final multiply by 31.
        return result + (financial == null ? 0 : financial.hashCode());
    }

    @Override
    public final String toString() {
        // The loadId value is printed under the label "id=", not under its field name.
        StringBuilder builder = CommonHelpers.newBuilder("LoadDetail(id=", loadId, ", orderNumber=", orderNumber, ", status=");
        CommonHelpers.appendFields(builder, status, ", currentStep=", currentStep, ", operatorProposedVehicleTypeName=");
        return builder.append(operatorProposedVehicleTypeName).append(", operatorProposedFare=").append(operatorProposedFare)
                .append(", operatorChangeReason=").append(operatorChangeReason).append(", origin=").append(origin)
                .append(", destination=").append(destination).append(", cargo=").append(cargo)
                .append(", financial=").append(financial).append(")").toString();
    }
}
