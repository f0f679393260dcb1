package unnamed;

public interface ViewModelDefaults {
    CreationExtras getDefaultViewModelCreationExtras();
    ModelFactoryContract getDefaultViewModelProviderFactory();
}
