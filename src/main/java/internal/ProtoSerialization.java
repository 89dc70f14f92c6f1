package internal;

import com.google.crypto.tink.shaded.protobuf.i_2;

import proto.KeyMaterialType;
import proto.OutputPrefix;

public final class ProtoSerialization implements Serialization {
	public String typeUrl;
	public i_2 value;
	public KeyMaterialType keyMaterialType;
	public OutputPrefix outputPrefixType;
	public Integer idRequirement;

	public static ProtoSerialization create(String typeUrl, i_2 value, KeyMaterialType keyMaterialType,
			OutputPrefix outputPrefixType, Integer idRequirement) {
		ProtoSerialization serialization = new ProtoSerialization();
		serialization.typeUrl = typeUrl;
		serialization.value = value;
		serialization.keyMaterialType = keyMaterialType;
		serialization.outputPrefixType = outputPrefixType;
		serialization.idRequirement = idRequirement;
		return serialization;
	}
}
