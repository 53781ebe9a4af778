/*
 * Converts LoadDetail2 objects to and from a kotlinx.serialization structure of 11 named elements:
 * four required scalar fields followed by seven optional, nullable ones. One descriptor built in
 * the static block is shared by every method, and its element indices drive childSerializers,
 * deserialize and serialize alike. Decoding collects values in any order, along with a bitmask of
 * the elements seen, and hands both to the LoadDetail2 constructor. Encoding writes elements in
 * index order and leaves out null optional ones unless the encoder asks for defaults.
 */
package unnamed;

import java.math.BigDecimal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for LoadDetail2. Element indices 0 to 10 must stay aligned across the descriptor,
 * childSerializers, deserialize and serialize.
 */
public final class LoadDetailDtoSerializer implements GeneratedSerializer {
    public static final LoadDetailDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // One shared instance serves both as INSTANCE and as the serializer recorded in the
        // descriptor.
        LoadDetailDtoSerializer loadDetailDtoSerializer = new LoadDetailDtoSerializer();
        INSTANCE = loadDetailDtoSerializer;
        // The descriptor is given its element count, 11, up front; it must equal the number of
        // addElement calls below, whose order fixes indices 0 to 10.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.dordadex.mobile.data.remote.dto.LoadDetailDto", loadDetailDtoSerializer, 11);
        // The boolean marks an element optional: id, orderNumber, status and currentStep (indices
        // 0 to 3) are required, and the rest may be absent from input.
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
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer vehicleTypeNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // The nested types use their companion serializers, which are fetched anew on each call.
        KSerializer fareSerializer = BuiltinSerializersKt.getNullable(BigDecimalSerializer.INSTANCE);
        KSerializer changeReasonSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer originSerializer = BuiltinSerializersKt.getNullable(Origin.Companion.serializer());
        KSerializer destinationSerializer = BuiltinSerializersKt.getNullable(Destination.Companion.serializer());
        KSerializer cargoSerializer = BuiltinSerializersKt.getNullable(Cargo.Companion.serializer());
        KSerializer financialSerializer = BuiltinSerializersKt.getNullable(Financial.Companion.serializer());
        // The order must match the descriptor indices. Entries 4 to 10 go through
        // BuiltinSerializersKt.getNullable, and decode reads those same indices as nullable elements.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, vehicleTypeNameSerializer, fareSerializer, changeReasonSerializer, originSerializer, destinationSerializer, cargoSerializer, financialSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Reads one structure. Elements arrive in whatever order decodeElementIndex returns them,
        // and each is written to its slot until the decoder reports the end.
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Values start as null or 0, so optional elements missing from input stay null.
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
        // Bit n of presenceMask is set when element n is decoded: input carrying only the four
        // required fields plus origin gives 1+2+4+8+128 = 143.
        int presenceMask = 0;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                // -1 is the decoder's signal that no elements remain, and it ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.decodeStringElement(desc, 0);
                    presenceMask |= 1;
                    break;
                case 1:
                    orderNumber = input.decodeStringElement(desc, 1);
                    presenceMask |= 2;
                    break;
                case 2:
                    status = input.decodeStringElement(desc, 2);
                    presenceMask |= 4;
                    break;
                case 3:
                    // currentStep is read as a plain int and stays 0 if the element never arrives.
                    currentStep = input.decodeIntElement(desc, 3);
                    presenceMask |= 8;
                    break;
                case 4:
                    // The current value is passed as the previous value, so a repeated element is
                    // decoded with the earlier one available.
                    vehicleTypeName = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, vehicleTypeName);
                    presenceMask |= 16;
                    break;
                case 5:
                    fare = (BigDecimal) input.decodeNullableSerializableElement(desc, 5, BigDecimalSerializer.INSTANCE, fare);
                    presenceMask |= 32;
                    break;
                case 6:
                    changeReason = (String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, changeReason);
                    presenceMask |= 64;
                    break;
                case 7:
                    origin = (Origin) input.decodeNullableSerializableElement(desc, 7, Origin.Companion.serializer(), origin);
                    presenceMask |= 128;
                    break;
                case 8:
                    destination = (Destination) input.decodeNullableSerializableElement(desc, 8, Destination.Companion.serializer(), destination);
                    presenceMask |= 256;
                    break;
                case 9:
                    cargo = (Cargo) input.decodeNullableSerializableElement(desc, 9, Cargo.Companion.serializer(), cargo);
                    presenceMask |= 512;
                    break;
                case 10:
                    financial = (Financial) input.decodeNullableSerializableElement(desc, 10, Financial.Companion.serializer(), financial);
                    presenceMask |= 1024;
                    break;
                // Any index outside 0 to 10 is rejected with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure must follow the loop so the decoder finishes the structure before the
        // object is built.
        input.endStructure(desc);
        // The mask is passed first, so the constructor receives which of the following values were
        // present in input.
        return new LoadDetail2(presenceMask, id, orderNumber, status, currentStep, vehicleTypeName, fare, changeReason, origin, destination, cargo, financial);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast fails with ClassCastException for anything other than LoadDetail2.
        LoadDetail2 loadDetail = (LoadDetail2) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        String id = loadDetail.id;
        Financial financial = loadDetail.financial;
        Cargo cargo = loadDetail.cargo;
        Destination destination = loadDetail.destination;
        Origin origin = loadDetail.origin;
        String changeReason = loadDetail.operatorChangeReason;
        BigDecimal fare = loadDetail.operatorProposedFare;
        String vehicleTypeName = loadDetail.operatorProposedVehicleTypeName;
        // Required elements 0 to 3 are written unconditionally and in index order.
        output.encodeStringElement(desc, 0, id);
        output.encodeStringElement(desc, 1, loadDetail.orderNumber);
        output.encodeStringElement(desc, 2, loadDetail.status);
        output.encodeIntElement(desc, 3, loadDetail.currentStep);
        // Optional fields are written when non-null or when defaults must be encoded.
        if (output.shouldEncodeElementDefault(desc, 4) || vehicleTypeName != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, vehicleTypeName);
        }
        // When fare is null and defaults are not requested, element 5 is skipped entirely;
        // decoding accepts this because the descriptor marks that element optional.
        if (output.shouldEncodeElementDefault(desc, 5) || fare != null) {
            output.encodeNullableSerializableElement(desc, 5, BigDecimalSerializer.INSTANCE, fare);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || changeReason != null) {
            output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, changeReason);
        }
        if (output.shouldEncodeElementDefault(desc, 7) || origin != null) {
            output.encodeNullableSerializableElement(desc, 7, Origin.Companion.serializer(), origin);
        }
        if (output.shouldEncodeElementDefault(desc, 8) || destination != null) {
            output.encodeNullableSerializableElement(desc, 8, Destination.Companion.serializer(), destination);
        }
        if (output.shouldEncodeElementDefault(desc, 9) || cargo != null) {
            output.encodeNullableSerializableElement(desc, 9, Cargo.Companion.serializer(), cargo);
        }
        if (output.shouldEncodeElementDefault(desc, 10) || financial != null) {
            output.encodeNullableSerializableElement(desc, 10, Financial.Companion.serializer(), financial);
        }
        // endStructure closes the structure opened by beginStructure, so every element write must
        // come before it.
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the single descriptor built in the static block.
        return descriptor;
    }
}
