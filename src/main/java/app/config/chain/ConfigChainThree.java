/*
 * Shares one ConfigThree encoder instance and, on class load, links three FieldTag descriptors
 * through TagChain, registering the third with DescriptorRegistry.
 */
package app.config.chain;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import registry.DescriptorRegistry;

public final class ConfigChainThree implements ValueEncoder{
	public static final ConfigChainThree INSTANCE;

	static{
		INSTANCE = new ConfigChainThree();
		// Builds the tagged field descriptors 1 through 3, each builder taken from the previous descriptor.
		androidx.camera.core.impl.r1 tagBuilder = new androidx.camera.core.impl.r1();
		tagBuilder.a = 1;
		// Each builder comes from the prior descriptor, so reordering these steps would break the
		// chain.
		androidx.camera.core.impl.r1 tagBuilder2 = TagChain.next(FieldDescriptors.of(FieldTag.class,tagBuilder.i()));
		tagBuilder2.a = 2;
		androidx.camera.core.impl.r1 tagBuilder3 = TagChain.next(FieldDescriptors.of(FieldTag.class,tagBuilder2.i()));
		tagBuilder3.a = 3;
		DescriptorRegistry.register(FieldDescriptors.of(FieldTag.class,tagBuilder3.i()));
	}

	@Override
	public void encode(Object value, Object context){
		ConfigThree config;
		EncoderContext encoderContext;
		// A value that is not a ConfigThree throws ClassCastException here; null passes.
		config = (ConfigThree) value;
		encoderContext = (EncoderContext) context;
		throw null;
	}
}
