/*
 * Mutable record of a serialized key: type URL, value bytes, material type, output prefix and an
 * optional id requirement.
 */
package internal;

import com.google.protobuf.ByteString;

import proto.KeyMaterialType;
import proto.OutputPrefix;

public final class ProtoSerialization implements Serialization {
	public String typeUrl;
	public ByteString value;
	public KeyMaterialType keyMaterialType;
	public OutputPrefix outputPrefixType;
	/**
	 * Null for keys without an id; ProtoKeyHolder.verify ties a null id to the RAW prefix.
	 */
	public Integer idRequirement;

	/**
	 * Sets all five fields as given, without checks, so null arguments stay null.
	 */
	public static ProtoSerialization create(String typeUrl, ByteString value, KeyMaterialType keyMaterialType,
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
