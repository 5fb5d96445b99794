/*
 * Shares one ConfigFour encoder instance and, on class load, links four FieldTag descriptors
 * through TagChain, registering the fourth with DescriptorRegistry.
 */
package app.config.chain;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import registry.DescriptorRegistry;

public final class ConfigChainFour implements ValueEncoder{
	public static final ConfigChainFour INSTANCE;

	static{
		INSTANCE = new ConfigChainFour();
		// Builds the tagged field descriptors 1 through 4, each builder taken from the previous descriptor.
		androidx.camera.core.impl.r1 tagBuilder = new androidx.camera.core.impl.r1();
		tagBuilder.a = 1;
		// TagChain.next takes the descriptor built from the previous builder, so these steps must
		// stay in order.
		androidx.camera.core.impl.r1 tagBuilder2 = TagChain.next(FieldDescriptors.of(FieldTag.class,tagBuilder.i()));
		tagBuilder2.a = 2;
		androidx.camera.core.impl.r1 tagBuilder3 = TagChain.next(FieldDescriptors.of(FieldTag.class,tagBuilder2.i()));
		tagBuilder3.a = 3;
		androidx.camera.core.impl.r1 tagBuilder4 = TagChain.next(FieldDescriptors.of(FieldTag.class,tagBuilder3.i()));
		tagBuilder4.a = 4;
		DescriptorRegistry.register(FieldDescriptors.of(FieldTag.class,tagBuilder4.i()));
	}

	@Override
	public void encode(Object value, Object context){
		ConfigFour config;
		EncoderContext encoderContext;
		// Either cast throws ClassCastException on a wrong type; null passes both casts.
		config = (ConfigFour) value;
		encoderContext = (EncoderContext) context;
		throw null;
	}
}
