package unnamed;

import java.math.BigDecimal;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Serializer for LoadDetail2. Element indices 0 to 10 must stay aligned across the descriptor,
 * elementSerializers, decode and encode.
 */
public final class LoadDetailDtoSerializer implements PluginSerializer {
    public static final LoadDetailDtoSerializer INSTANCE;
    private static final StructDescriptor descriptor;

    static {
        LoadDetailDtoSerializer loadDetailDtoSerializer = new LoadDetailDtoSerializer();
        INSTANCE = loadDetailDtoSerializer;
        // The count 11 must equal the number of addElement calls, and the call order fixes each
        // index. The first four elements are marked required and the other seven optional.
        GeneratedDescriptor builder = new GeneratedDescriptor("com.dordadex.mobile.data.remote.dto.LoadDetailDto", loadDetailDtoSerializer, 11);
        builder.addElement("id", false);
        builder.addElement("orderNumber", false);
        builder.addElement("status", false);
        builder.addElement("currentStep", false);
        builder.addElement("operatorProposedVehicleTypeName", true);
        builder.addElement("operatorProposedFare", true);
        builder.addElement("operatorChangeReason", true);
        builder.addElement("origin", true);
        builder.addElement("destination", true);
        builder.addElement("cargo", true);
        builder.addElement("financial", true);
        descriptor = builder;
    }

    @Override
    public final ValueSerializer[] elementSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        ValueSerializer vehicleTypeNameSerializer = BuiltinSerializersKt.a(stringSerializer);
        ValueSerializer fareSerializer = BuiltinSerializersKt.a(BigDecimalSerializer.INSTANCE);
        ValueSerializer changeReasonSerializer = BuiltinSerializersKt.a(stringSerializer);
        ValueSerializer originSerializer = BuiltinSerializersKt.a(OriginSerializer.instance);
        ValueSerializer destinationSerializer = BuiltinSerializersKt.a(DestinationSerializer.instance);
        ValueSerializer cargoSerializer = BuiltinSerializersKt.a(CargoSerializer.instance);
        ValueSerializer financialSerializer = BuiltinSerializersKt.a(FinancialSerializer.INSTANCE);
        // The order must match the descriptor indices. Entries 4 to 10 go through
        // BuiltinSerializersKt.a, and decode reads those same indices with readNullable.
        return new ValueSerializer[]{stringSerializer, stringSerializer, stringSerializer, IntValueSerializer.INSTANCE, vehicleTypeNameSerializer, fareSerializer, changeReasonSerializer, originSerializer, destinationSerializer, cargoSerializer, financialSerializer};
    }

    @Override
    public final Object decode(ValueDecoder decoder) {
        StructDescriptor desc = descriptor;
        StructDecoder input = decoder.beginStruct(desc);
        boolean reading = true;
        String id = null;
        Financial financial = null;
        Cargo cargo = null;
        Destination destination = null;
        Origin origin = null;
        String changeReason = null;
        BigDecimal fare = null;
        String vehicleTypeName = null;
        String orderNumber = null;
        String status = null;
        int currentStep = 0;
        // Bit n is set when element n was read. For example, reading id, status and cargo gives 1
        // | 4 | 512 = 517. The mask is passed on to LoadDetail2.
        int presenceMask = 0;
        while (reading) {
            // Elements may arrive in any order, and a repeated index overwrites the earlier value.
            // -1 ends the loop.
            int index = input.nextElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.readString(desc, 0);
                    presenceMask |= 1;
                    break;
                case 1:
                    orderNumber = input.readString(desc, 1);
                    presenceMask |= 2;
                    break;
                case 2:
                    status = input.readString(desc, 2);
                    presenceMask |= 4;
                    break;
                case 3:
                    currentStep = input.readInt(desc, 3);
                    presenceMask |= 8;
                    break;
                case 4:
                    vehicleTypeName = (String) input.readNullable(desc, 4, StringValueSerializer.INSTANCE, vehicleTypeName);
                    presenceMask |= 16;
                    break;
                case 5:
                    fare = (BigDecimal) input.readNullable(desc, 5, BigDecimalSerializer.INSTANCE, fare);
                    presenceMask |= 32;
                    break;
                case 6:
                    changeReason = (String) input.readNullable(desc, 6, StringValueSerializer.INSTANCE, changeReason);
                    presenceMask |= 64;
                    break;
                case 7:
                    origin = (Origin) input.readNullable(desc, 7, OriginSerializer.instance, origin);
                    presenceMask |= 128;
                    break;
                case 8:
                    destination = (Destination) input.readNullable(desc, 8, DestinationSerializer.instance, destination);
                    presenceMask |= 256;
                    break;
                case 9:
                    cargo = (Cargo) input.readNullable(desc, 9, CargoSerializer.instance, cargo);
                    presenceMask |= 512;
                    break;
                case 10:
                    financial = (Financial) input.readNullable(desc, 10, FinancialSerializer.INSTANCE, financial);
                    presenceMask |= 1024;
                    break;
                default:
                    // If unknownIndex returns, decode yields null without calling endStruct.
                    DecodingErrors.unknownIndex(index);
                    return null;
            }
        }
        input.endStruct(desc);
        // Elements that were never read keep null or 0 here; only presenceMask tells them apart
        // from values that were sent.
        return new LoadDetail2(presenceMask, id, orderNumber, status, currentStep, vehicleTypeName, fare, changeReason, origin, destination, cargo, financial);
    }

    @Override
    public final void encode(ValueEncoder encoder, Object obj) {
        // Any other type fails here with ClassCastException.
        LoadDetail2 loadDetail = (LoadDetail2) obj;
        StructDescriptor desc = descriptor;
        ValueEncoder output = encoder.beginStruct(desc);
        String id = loadDetail.id;
        Financial financial = loadDetail.financial;
        Cargo cargo = loadDetail.cargo;
        Destination destination = loadDetail.destination;
        Origin origin = loadDetail.origin;
        String changeReason = loadDetail.operatorChangeReason;
        BigDecimal fare = loadDetail.operatorProposedFare;
        String vehicleTypeName = loadDetail.operatorProposedVehicleTypeName;
        // The four required elements are always written, whatever their value.
        output.writeString(desc, 0, id);
        output.writeString(desc, 1, loadDetail.orderNumber);
        output.writeString(desc, 2, loadDetail.status);
        // Unlike writeString, writeInt takes the index first and the descriptor last.
        output.writeInt(3, loadDetail.currentStep, desc);
        // Optional fields are written when non-null or when defaults must be encoded.
        if (output.shouldWriteDefaults(desc) || vehicleTypeName != null) {
            output.writeNullable(desc, 4, StringValueSerializer.INSTANCE, vehicleTypeName);
        }
        if (output.shouldWriteDefaults(desc) || fare != null) {
            output.writeNullable(desc, 5, BigDecimalSerializer.INSTANCE, fare);
        }
        if (output.shouldWriteDefaults(desc) || changeReason != null) {
            output.writeNullable(desc, 6, StringValueSerializer.INSTANCE, changeReason);
        }
        if (output.shouldWriteDefaults(desc) || origin != null) {
            output.writeNullable(desc, 7, OriginSerializer.instance, origin);
        }
        if (output.shouldWriteDefaults(desc) || destination != null) {
            output.writeNullable(desc, 8, DestinationSerializer.instance, destination);
        }
        if (output.shouldWriteDefaults(desc) || cargo != null) {
            output.writeNullable(desc, 9, CargoSerializer.instance, cargo);
        }
        if (output.shouldWriteDefaults(desc) || financial != null) {
            output.writeNullable(desc, 10, FinancialSerializer.INSTANCE, financial);
        }
        output.endStruct(desc);
    }

    @Override
    public final StructDescriptor serialDescriptor() {
        return descriptor;
    }
}
