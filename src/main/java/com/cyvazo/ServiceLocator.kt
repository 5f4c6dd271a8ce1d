/*
 * Builds the SDK's shared components and keeps one instance of each, made only when it is first
 * read. Each component has three layers: an initializer lambda that calls its constructor, a Lazy
 * that wraps that lambda, and a getter property that returns Lazy.value. Reading a getter is what
 * triggers construction. Initializers that take arguments read other getters, so the first read of
 * one component can build a chain of others. Private getters only feed those constructors, while
 * public ones are what the rest of the SDK reads.
 */
package com.cyvazo

import com.cyvazo.android.restApi.handler.WriterApiHandler
import com.cyvazo.sdk.common.job.IJobManager
import com.cyvazo.sdk.common.job.JobIdStorage
import com.cyvazo.sdk.common.job.JobManager
import com.cyvazo.sdk.storage.SessionRecordingStorage

/**
 * Holds the shared SDK instances, each created lazily on first access.
 */
object ServiceLocator {

    /** Builds each instance, reading its dependencies through the getters below. */
    private val jobManagerInitializer: () -> IJobManager = { JobManager() }
    /**
     * Reading recordStorage here means the first access to sessionRecordingStorage also creates
     * RecordStorage. RecordStorage is read nowhere else in this object, so that instance is
     * reachable only through this storage.
     */
    private val sessionRecordingStorageInitializer: () -> SessionRecordingStorage =
        { SessionRecordingStorage(recordStorage) }
    private val sessionTrackerInitializer: () -> SessionTracker = { SessionTracker() }
    private val visitorHandlerInitializer: () -> VisitorHandler = { VisitorHandler(visitorStorage) }
    /**
     * SessionHandler gets the same SessionIdProvider and MetadataProvider that any later read of
     * those getters returns, because both come from their Lazy fields rather than from new
     * constructor calls.
     */
    private val sessionHandlerInitializer: () -> SessionHandler =
        { SessionHandler(sessionIdProvider, metadataProvider) }
    private val configurationHandlerInitializer: () -> ConfigurationHandler =
        { ConfigurationHandler(configurationApi) }
    private val recordingHandlerInitializer: () -> RecordingHandler =
        { RecordingHandler(recordingStateStorage) }
    private val consentHandlerInitializer: () -> ConsentHandler = { ConsentHandler() }
    private val identificationHandlerInitializer: () -> IdentificationHandler =
        { IdentificationHandler(identityStorage) }
    private val eventTrackerInitializer: () -> EventTracker = { EventTracker(trackingQueue) }
    private val recordStorageInitializer: () -> RecordStorage = { RecordStorage() }
    /**
     * WriterApiHandler and ConfigurationApi both read restApiClient. They therefore share one
     * RestApiClient and the one ApiSettings behind it, whichever of the two is built first.
     */
    private val webApiHandlerInitializer: () -> WriterApiHandler = { WriterApiHandler(restApiClient) }
    private val networkCheckerInitializer: () -> NetworkChecker = { NetworkChecker() }
    private val screenCapturerInitializer: () -> ScreenCapturer = { ScreenCapturer(screenshotStorage) }
    private val uploadSchedulerInitializer: () -> UploadScheduler = { UploadScheduler(networkChecker) }
    /**
     * Building RestApiClient first builds ApiSettings. This initializer is the only reader of the
     * apiSettings getter.
     */
    private val restApiClientInitializer: () -> RestApiClient = { RestApiClient(apiSettings) }
    private val apiSettingsInitializer: () -> ApiSettings = { ApiSettings() }
    /**
     * Kotlin evaluates arguments left to right, so FrameStorage is built before VideoEncoder, and
     * both are built before FrameProcessor itself.
     */
    private val frameProcessorInitializer: () -> FrameProcessor =
        { FrameProcessor(frameStorage, videoEncoder) }
    private val screenshotStorageInitializer: () -> ScreenshotStorage = { ScreenshotStorage() }
    private val metricsHandlerInitializer: () -> MetricsHandler = { MetricsHandler() }
    private val referrerHandlerInitializer: () -> ReferrerHandler = { ReferrerHandler() }
    private val videoEncoderInitializer: () -> VideoEncoder = { VideoEncoder() }
    private val crashTrackerInitializer: () -> CrashTracker = { CrashTracker() }
    private val frameStorageInitializer: () -> FrameStorage = { FrameStorage() }
    private val displayInfoProviderInitializer: () -> DisplayInfoProvider = { DisplayInfoProvider() }
    private val configurationApiInitializer: () -> ConfigurationApi = { ConfigurationApi(restApiClient) }
    private val trackingQueueInitializer: () -> TrackingQueue = { TrackingQueue() }
    private val appLifecycleObserverInitializer: () -> AppLifecycleObserver = { AppLifecycleObserver() }
    private val metadataProviderInitializer: () -> MetadataProvider = { MetadataProvider() }
    private val visitorStorageInitializer: () -> VisitorStorage = { VisitorStorage() }
    private val sessionStorageHandlerInitializer: () -> SessionStorageHandler = { SessionStorageHandler() }
    private val sessionIdProviderInitializer: () -> SessionIdProvider = { SessionIdProvider() }
    private val recordingStateStorageInitializer: () -> RecordingStateStorage = { RecordingStateStorage() }
    private val jobIdStorageInitializer: () -> JobIdStorage = { JobIdStorage() }
    private val setupHandlerInitializer: () -> SetupHandler = { SetupHandler() }
    private val activityTrackerInitializer: () -> ActivityTracker = { ActivityTracker() }
    private val identityStorageInitializer: () -> IdentityStorage = { IdentityStorage() }

    /**
     * The lambdas above must stay declared before these Lazy fields. Object properties are set in
     * declaration order, so a Lazy declared above its lambda would capture a field that is not yet
     * set. lazy() without a mode uses LazyThreadSafetyMode.SYNCHRONIZED. When threads race on a
     * getter, one runs the initializer and the rest wait and receive the same instance.
     */
    private val jobManagerLazy: Lazy<IJobManager> = lazy(jobManagerInitializer)
    private val sessionRecordingStorageLazy: Lazy<SessionRecordingStorage> =
        lazy(sessionRecordingStorageInitializer)
    private val sessionTrackerLazy: Lazy<SessionTracker> = lazy(sessionTrackerInitializer)
    private val visitorHandlerLazy: Lazy<VisitorHandler> = lazy(visitorHandlerInitializer)
    private val sessionHandlerLazy: Lazy<SessionHandler> = lazy(sessionHandlerInitializer)
    private val configurationHandlerLazy: Lazy<ConfigurationHandler> = lazy(configurationHandlerInitializer)
    private val recordingHandlerLazy: Lazy<RecordingHandler> = lazy(recordingHandlerInitializer)
    private val consentHandlerLazy: Lazy<ConsentHandler> = lazy(consentHandlerInitializer)
    private val identificationHandlerLazy: Lazy<IdentificationHandler> = lazy(identificationHandlerInitializer)
    private val eventTrackerLazy: Lazy<EventTracker> = lazy(eventTrackerInitializer)
    private val recordStorageLazy: Lazy<RecordStorage> = lazy(recordStorageInitializer)
    private val webApiHandlerLazy: Lazy<WriterApiHandler> = lazy(webApiHandlerInitializer)
    private val networkCheckerLazy: Lazy<NetworkChecker> = lazy(networkCheckerInitializer)
    private val screenCapturerLazy: Lazy<ScreenCapturer> = lazy(screenCapturerInitializer)
    private val uploadSchedulerLazy: Lazy<UploadScheduler> = lazy(uploadSchedulerInitializer)
    private val restApiClientLazy: Lazy<RestApiClient> = lazy(restApiClientInitializer)
    private val apiSettingsLazy: Lazy<ApiSettings> = lazy(apiSettingsInitializer)
    private val frameProcessorLazy: Lazy<FrameProcessor> = lazy(frameProcessorInitializer)
    private val screenshotStorageLazy: Lazy<ScreenshotStorage> = lazy(screenshotStorageInitializer)
    private val metricsHandlerLazy: Lazy<MetricsHandler> = lazy(metricsHandlerInitializer)
    private val referrerHandlerLazy: Lazy<ReferrerHandler> = lazy(referrerHandlerInitializer)
    private val videoEncoderLazy: Lazy<VideoEncoder> = lazy(videoEncoderInitializer)
    private val crashTrackerLazy: Lazy<CrashTracker> = lazy(crashTrackerInitializer)
    private val frameStorageLazy: Lazy<FrameStorage> = lazy(frameStorageInitializer)
    private val displayInfoProviderLazy: Lazy<DisplayInfoProvider> = lazy(displayInfoProviderInitializer)
    /**
     * ConfigurationApi is the middle link of configurationHandler -> configurationApi ->
     * restApiClient -> apiSettings. The first read of configurationHandler builds all four:
     * ApiSettings finishes first and ConfigurationHandler last.
     */
    private val configurationApiLazy: Lazy<ConfigurationApi> = lazy(configurationApiInitializer)
    private val trackingQueueLazy: Lazy<TrackingQueue> = lazy(trackingQueueInitializer)
    private val appLifecycleObserverLazy: Lazy<AppLifecycleObserver> = lazy(appLifecycleObserverInitializer)
    private val metadataProviderLazy: Lazy<MetadataProvider> = lazy(metadataProviderInitializer)
    private val visitorStorageLazy: Lazy<VisitorStorage> = lazy(visitorStorageInitializer)
    private val sessionStorageHandlerLazy: Lazy<SessionStorageHandler> = lazy(sessionStorageHandlerInitializer)
    private val sessionIdProviderLazy: Lazy<SessionIdProvider> = lazy(sessionIdProviderInitializer)
    private val recordingStateStorageLazy: Lazy<RecordingStateStorage> = lazy(recordingStateStorageInitializer)
    private val jobIdStorageLazy: Lazy<JobIdStorage> = lazy(jobIdStorageInitializer)
    private val setupHandlerLazy: Lazy<SetupHandler> = lazy(setupHandlerInitializer)
    private val activityTrackerLazy: Lazy<ActivityTracker> = lazy(activityTrackerInitializer)
    /**
     * The dependencies among these initializers must stay acyclic. If an initializer reached a
     * getter leading back to itself, the reentrant lock would let the same thread run that
     * initializer again before any value is stored, and the recursion would not end.
     */
    private val identityStorageLazy: Lazy<IdentityStorage> = lazy(identityStorageInitializer)

    /**
     * These private getters are read only by the initializer lambdas above, so code outside this
     * object never sees these instances directly.
     */
    private val sessionIdProvider: SessionIdProvider get() = sessionIdProviderLazy.value
    private val screenshotStorage: ScreenshotStorage get() = screenshotStorageLazy.value
    private val visitorStorage: VisitorStorage get() = visitorStorageLazy.value
    private val metadataProvider: MetadataProvider get() = metadataProviderLazy.value
    private val recordStorage: RecordStorage get() = recordStorageLazy.value
    private val videoEncoder: VideoEncoder get() = videoEncoderLazy.value
    private val frameStorage: FrameStorage get() = frameStorageLazy.value
    private val recordingStateStorage: RecordingStateStorage get() = recordingStateStorageLazy.value

    /**
     * Each public getter returns Lazy.value on every read. Repeated reads give one instance, and
     * only the first read pays for construction, including any dependencies it pulls in.
     */
    val sessionStorageHandler: SessionStorageHandler get() = sessionStorageHandlerLazy.value
    val sessionRecordingStorage: SessionRecordingStorage get() = sessionRecordingStorageLazy.value
    val setupHandler: SetupHandler get() = setupHandlerLazy.value
    val sessionHandler: SessionHandler get() = sessionHandlerLazy.value
    val recordingHandler: RecordingHandler get() = recordingHandlerLazy.value
    val visitorHandler: VisitorHandler get() = visitorHandlerLazy.value
    val referrerHandler: ReferrerHandler get() = referrerHandlerLazy.value
    /**
     * Reading this getter also builds RestApiClient and ApiSettings, unless configurationHandler
     * was already read and built them.
     */
    val webApiHandler: WriterApiHandler get() = webApiHandlerLazy.value
    val jobIdStorage: JobIdStorage get() = jobIdStorageLazy.value
    /**
     * Callers see only IJobManager, while the instance actually created is the JobManager from
     * jobManagerInitializer.
     */
    val jobManager: IJobManager get() = jobManagerLazy.value
    val consentHandler: ConsentHandler get() = consentHandlerLazy.value
    val configurationHandler: ConfigurationHandler get() = configurationHandlerLazy.value
    val metricsHandler: MetricsHandler get() = metricsHandlerLazy.value
    val eventTracker: EventTracker get() = eventTrackerLazy.value
    val identificationHandler: IdentificationHandler get() = identificationHandlerLazy.value

    /**
     * Like the private getters above, these exist only as constructor arguments. restApiClient is
     * the one with two readers: the WriterApiHandler and ConfigurationApi initializers.
     */
    private val configurationApi: ConfigurationApi get() = configurationApiLazy.value
    private val apiSettings: ApiSettings get() = apiSettingsLazy.value
    private val identityStorage: IdentityStorage get() = identityStorageLazy.value
    /**
     * NetworkChecker is read only by the UploadScheduler initializer, so it exists only after
     * uploadScheduler has been read.
     */
    private val networkChecker: NetworkChecker get() = networkCheckerLazy.value
    private val trackingQueue: TrackingQueue get() = trackingQueueLazy.value
    private val restApiClient: RestApiClient get() = restApiClientLazy.value

    /**
     * crashTracker and activityTracker take no constructor arguments from this object, so reading
     * either builds only that one instance.
     */
    val crashTracker: CrashTracker get() = crashTrackerLazy.value
    val activityTracker: ActivityTracker get() = activityTrackerLazy.value
    /**
     * Reading uploadScheduler also builds NetworkChecker, its one dependency from this object.
     */
    val uploadScheduler: UploadScheduler get() = uploadSchedulerLazy.value
    val sessionTracker: SessionTracker get() = sessionTrackerLazy.value
    val appLifecycleObserver: AppLifecycleObserver get() = appLifecycleObserverLazy.value
    val displayInfoProvider: DisplayInfoProvider get() = displayInfoProviderLazy.value
    /**
     * Reading screenCapturer builds ScreenshotStorage too. That storage has only a private getter,
     * so within this object it is reached only through this ScreenCapturer.
     */
    val screenCapturer: ScreenCapturer get() = screenCapturerLazy.value
    /**
     * The first read builds FrameStorage, then VideoEncoder, then FrameProcessor. No public getter
     * here exposes either of the first two.
     */
    val frameProcessor: FrameProcessor get() = frameProcessorLazy.value
}
