/*
 * Singleton error handler whose static block registers a nested Marker binding with
 * ProviderRegistry once, when the class loads. Binding(1) is bound to Marker, then wrapped with 2,
 * 3 and 4, and bound to Marker again at each level. handle always throws an exception built from
 * the filter.
 */
package unnamed;

public final class TypeRegistry2 implements ErrorHandler
{
	public static final TypeRegistry2 INSTANCE = new TypeRegistry2();

	static
	{
		final Class<Marker> clazz = Marker.class;
		final Class<Marker> clazz2 = Marker.class;
		final Class<Marker> clazz3 = Marker.class;
		ProviderRegistry.register(
			RoomBuilderFactory.bind(
				Marker.class,
				ProviderRegistry.wrap(
					RoomBuilderFactory.bind(
						clazz3,
						ProviderRegistry.wrap(
							RoomBuilderFactory.bind(
								clazz2,
								ProviderRegistry.wrap(
									RoomBuilderFactory.bind(
										clazz,
										new Binding(1)
									),
									2
								)
							),
							3
						)
					),
					4
				)
			)
		);
	}

	@Override
	public final void handle(Object filter, Object error)
	{
		throw Exceptions.unexpected(filter);
	}
}
